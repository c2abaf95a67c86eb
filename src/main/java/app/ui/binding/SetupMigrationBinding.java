/*
 * Binds the migration setup fragment's ConstraintLayout tree and exposes the migration check
 * button, the username and password inputs, and two status text views. inflate creates the tree,
 * attaches it to a parent only when asked, and hands the root to bind. bind checks fifteen ids in
 * a fixed order and reports the first one absent through a NullPointerException. If all are
 * present it casts the root and builds the binding. Its final fields point into that one tree for
 * the life of the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.pelmerio.mdm.jnet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetupMigrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The check button is a CircularProgressButton from an external loading-button library, so the
   * view under btn_check_for_migration must be of that class or a subclass.
   */
  @NonNull
  public final CircularProgressButton btnCheckForMigration;

  @NonNull
  public final EditText etPasswordMigration;

  @NonNull
  public final EditText etUsernameMigration;

  @NonNull
  public final TextView tvExpErrorMigration;

  @NonNull
  public final TextView tvMigrationInProgress;

  /**
   * Receives fifteen child views and keeps five of them; the extended password text, the
   * guidelines, the image and three other text views are required by bind but not stored.
   */
  public SetupMigrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton btnCheckForMigration,
      @NonNull TextView etExtPasswordMigration, @NonNull EditText etPasswordMigration,
      @NonNull EditText etUsernameMigration, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView imageView2,
      @NonNull TextView tvExpErrorMigration, @NonNull TextView tvExpFillInfo,
      @NonNull TextView tvExpUser, @NonNull TextView tvHomeUpdatePolicy,
      @NonNull TextView tvMigrationInProgress) {
    this.rootView = rootView;
    this.btnCheckForMigration = btnCheckForMigration;
    this.etPasswordMigration = etPasswordMigration;
    this.etUsernameMigration = etUsernameMigration;
    this.tvExpErrorMigration = tvExpErrorMigration;
    this.tvMigrationInProgress = tvMigrationInProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done outside the inflater, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_setup_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupMigrationBinding bind(@NonNull View rootView) {
    // Holds the id under search so the throw after the block can name it.
    int id;
    // A break from any step skips the construction and goes to the throw; lookups after the
    // failing one are never attempted.
    missingId: {
      id = R.id.btn_check_for_migration;
      CircularProgressButton btnCheckForMigration = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckForMigration == null) {
        break missingId;
      }

      // This id is typed as TextView, so any TextView subclass in the layout, EditText included,
      // satisfies the lookup.
      id = R.id.et_ext_password_migration;
      TextView etExtPasswordMigration = ViewBindings.findChildViewById(rootView, id);
      if (etExtPasswordMigration == null) {
        break missingId;
      }

      // The two input lookups require EditText or a subclass; a plain TextView under either id
      // would fail the assignment with a ClassCastException.
      id = R.id.et_password_migration;
      EditText etPasswordMigration = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordMigration == null) {
        break missingId;
      }

      id = R.id.et_username_migration;
      EditText etUsernameMigration = ViewBindings.findChildViewById(rootView, id);
      if (etUsernameMigration == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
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

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The error and progress text views looked up here and at tv_migration_in_progress are the
      // two text views the binding keeps; the info, user and update-policy texts between them are
      // only checked.
      id = R.id.tv_exp_error_migration;
      TextView tvExpErrorMigration = ViewBindings.findChildViewById(rootView, id);
      if (tvExpErrorMigration == null) {
        break missingId;
      }

      id = R.id.tv_exp_fill_info;
      TextView tvExpFillInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpFillInfo == null) {
        break missingId;
      }

      id = R.id.tv_exp_user;
      TextView tvExpUser = ViewBindings.findChildViewById(rootView, id);
      if (tvExpUser == null) {
        break missingId;
      }

      id = R.id.tv_home_update_policy;
      TextView tvHomeUpdatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeUpdatePolicy == null) {
        break missingId;
      }

      id = R.id.tv_migration_in_progress;
      TextView tvMigrationInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMigrationInProgress == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups found a view; the cast requires the layout root to be a
      // ConstraintLayout.
      return new SetupMigrationBinding((ConstraintLayout) rootView, btnCheckForMigration,
          etExtPasswordMigration, etPasswordMigration, etUsernameMigration, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, imageView2, tvExpErrorMigration, tvExpFillInfo,
          tvExpUser, tvHomeUpdatePolicy, tvMigrationInProgress);
    }
    // Reports the resource name of the id that stopped the walk, e.g. a missing imageView2 is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
