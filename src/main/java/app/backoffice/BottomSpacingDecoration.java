/*
 * Adds a fixed gap below every item of a RecyclerView by setting the bottom offset that the layout
 * reserves around each child view.
 */
package app.backoffice;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpace;

    public BottomSpacingDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // Assigned after the super call so the configured gap replaces the base class's bottom
        // offset, while the left, top and right offsets keep the base values.
        outRect.bottom = this.bottomSpace;
    }
}
