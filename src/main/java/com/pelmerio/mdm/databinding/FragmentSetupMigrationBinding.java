/*
 * Binds the fragment_setup_migration layout, exposing fourteen child views as typed fields, among
 * them a CircularProgressButton, two EditText inputs and several TextViews. inflate builds the
 * layout and may attach it to a parent before handing the root to bind. bind finds each id under
 * the root in a fixed order and constructs the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.pelmerio.mdm.databinding;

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
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.pelmerio.mdm.R;

public final class FragmentSetupMigrationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressButton btnCheckForMigration;

  /**
   * Declared as TextView, so the view under et_ext_password_migration may be any TextView,
   * EditText included, and only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView etExtPasswordMigration;

  /**
   * The two EditText fields require their views to be EditText or a subclass; another type fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final EditText etPasswordMigration;

  @NonNull
  public final EditText etUsernameMigration;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvExpErrorMigration;

  @NonNull
  public final TextView tvExpFillInfo;

  @NonNull
  public final TextView tvExpUser;

  @NonNull
  public final TextView tvMigrationInProgress;

  /**
   * Private; bind calls it only after every lookup returned a view, so no field is null.
   */
  private FragmentSetupMigrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton btnCheckForMigration,
      @NonNull TextView etExtPasswordMigration, @NonNull EditText etPasswordMigration,
      @NonNull EditText etUsernameMigration, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView imageView2, @NonNull TextView textView12,
      @NonNull TextView tvExpErrorMigration, @NonNull TextView tvExpFillInfo,
      @NonNull TextView tvExpUser, @NonNull TextView tvMigrationInProgress) {
    this.rootView = rootView;
    this.btnCheckForMigration = btnCheckForMigration;
    this.etExtPasswordMigration = etExtPasswordMigration;
    this.etPasswordMigration = etPasswordMigration;
    this.etUsernameMigration = etUsernameMigration;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageView2 = imageView2;
    this.textView12 = textView12;
    this.tvExpErrorMigration = tvExpErrorMigration;
    this.tvExpFillInfo = tvExpFillInfo;
    this.tvExpUser = tvExpUser;
    this.tvMigrationInProgress = tvMigrationInProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; with attachToRoot false the inflater does not add the
    // view, and the flag check below does so, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_setup_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupMigrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Order matters for the message: with both btn_check_for_migration and
      // tv_migration_in_progress missing, only btn_check_for_migration is reported, since the
      // first break ends the block.
      id = R.id.btn_check_for_migration;
      // The CircularProgressButton type is checked at this assignment, so a view of another class
      // under this id fails with ClassCastException.
      CircularProgressButton btnCheckForMigration = rootView.findViewById(id);
      if (btnCheckForMigration == null) {
        break missingId;
      }

      id = R.id.et_ext_password_migration;
      TextView etExtPasswordMigration = rootView.findViewById(id);
      if (etExtPasswordMigration == null) {
        break missingId;
      }

      id = R.id.et_password_migration;
      EditText etPasswordMigration = rootView.findViewById(id);
      if (etPasswordMigration == null) {
        break missingId;
      }

      id = R.id.et_username_migration;
      EditText etUsernameMigration = rootView.findViewById(id);
      if (etUsernameMigration == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = rootView.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_exp_error_migration;
      TextView tvExpErrorMigration = rootView.findViewById(id);
      if (tvExpErrorMigration == null) {
        break missingId;
      }

      id = R.id.tv_exp_fill_info;
      TextView tvExpFillInfo = rootView.findViewById(id);
      if (tvExpFillInfo == null) {
        break missingId;
      }

      id = R.id.tv_exp_user;
      TextView tvExpUser = rootView.findViewById(id);
      if (tvExpUser == null) {
        break missingId;
      }

      id = R.id.tv_migration_in_progress;
      TextView tvMigrationInProgress = rootView.findViewById(id);
      if (tvMigrationInProgress == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded.
      return new FragmentSetupMigrationBinding((ConstraintLayout) rootView, btnCheckForMigration,
          etExtPasswordMigration, etPasswordMigration, etUsernameMigration, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, imageView2, textView12, tvExpErrorMigration,
          tvExpFillInfo, tvExpUser, tvMigrationInProgress);
    }
    // id holds the value set just before the failing lookup; getResourceName turns it into a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops any required view fails here on bind rather than later, on first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
