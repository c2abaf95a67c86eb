// Stand-in for MaterialSearchBar (com.mancj.materialsearchbar, JitPack; not served by Maven Central): a search field
// in a frame. Only what the project's code calls: addTextChangedListener, whose watcher sees each edit of the field.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchBar extends FrameLayout {

    private final EditText searchEdit;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        // The hint is fixed, and attrs sets no hint or style here, unlike MaterialSearchBar, which
        // reads them from its XML attributes.
        searchEdit.setHint("Search");
        addView(searchEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addTextChangedListener(TextWatcher watcher) {
        searchEdit.addTextChangedListener(watcher);
    }
}
