/*
 * Binds a two-image screen under a ConstraintLayout root. The inflate overloads inflate the layout
 * and pass it to bind, which requires both image ids. If either is absent, bind throws a
 * NullPointerException naming it; otherwise it returns a binding exposing the root and both
 * images.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplashGears;

  @NonNull
  public final AppCompatImageView ivSplashPoweredBy;

  public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplashGears,
      @NonNull AppCompatImageView ivSplashPoweredBy) {
    this.rootView = rootView;
    this.ivSplashGears = ivSplashGears;
    this.ivSplashPoweredBy = ivSplashPoweredBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The gears image is checked first, so when both images are absent the message names this
      // id.
      id = R.id.iv_splash_gears;
      ImageView ivSplashGears = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashGears == null) {
        break missingId;
      }

      // The assigned type is a compat image view; a plain view with this id would fail the
      // implicit cast before the null check.
      id = R.id.iv_splash_poweredBy;
      AppCompatImageView ivSplashPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashPoweredBy == null) {
        break missingId;
      }

      // Valid only when the inflated root is a ConstraintLayout.
      return new SplashBinding((ConstraintLayout) rootView, ivSplashGears, ivSplashPoweredBy);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
