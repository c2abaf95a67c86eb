/*
 * Binds the views of a screen made of a banner description, back and next buttons, guidelines and
 * two ConstraintLayout sections. The inflate overloads inflate the layout and hand the root to
 * bind. bind checks seven child ids in order and either builds the binding or throws a
 * NullPointerException naming the first id that is absent. Only the root, the banner text and the
 * two buttons are exposed as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class SetupManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerDescript;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  /**
   * Called from bind with views it has already found; direct callers must pass the same non-null
   * views.
   */
  public SetupManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerDescript, @NonNull Button btnBack, @NonNull Button btnNext,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout setupBottomNavigation,
      @NonNull ConstraintLayout setupManagerBannerBar) {
    this.rootView = rootView;
    this.bannerDescript = bannerDescript;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. addView below does
    // the real attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_setup_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupManagerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failing id. The error
    // message therefore names the first absent view in this order: banner text, back button, next
    // button, guidelines, then the two sections.
    missingId: {
      id = R.id.banner_setup_fragment_descript;
      TextView bannerDescript = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescript == null) {
        break missingId;
      }

      id = R.id.btn_onboarding_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_onboarding_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.setup_bottom_navigation;
      ConstraintLayout setupBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (setupBottomNavigation == null) {
        break missingId;
      }

      id = R.id.setup_manager_banner_bar;
      ConstraintLayout setupManagerBannerBar = ViewBindings.findChildViewById(rootView, id);
      if (setupManagerBannerBar == null) {
        break missingId;
      }

      // Succeeds only when the root itself is a ConstraintLayout; otherwise the cast throws.
      return new SetupManagerBinding((ConstraintLayout) rootView, bannerDescript, btnBack, btnNext,
          guidelineEnd, guidelineStart, setupBottomNavigation, setupManagerBannerBar);
    }
    // The resource name gives a readable id in the exception text instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
