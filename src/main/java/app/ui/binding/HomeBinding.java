/*
 * Maps the home dashboard's views to typed fields: two images, two containers and a login-info
 * text view. Only bind is provided, so the caller inflates the hierarchy and passes its root. bind
 * looks up seventeen child ids in a fixed order and throws naming the first one it cannot find;
 * otherwise it calls the constructor with all of them. The constructor keeps just the root and
 * five views, so the barrier, card, guidelines, other images, policy container, separator and
 * remaining text views are required to be present but are not exposed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

/**
 * Built only through bind, which checks that every required child exists before construction.
 */
public final class HomeBinding implements ViewBinding {

	/**
	 * The view given to bind is cast to ConstraintLayout for this field, so the hierarchy's root
	 * must be that type.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView homeRefreshImg;

	@NonNull
	public final ImageView homeUserLogo;

	@NonNull
	public final ConstraintLayout layoutAccount;

	@NonNull
	public final ConstraintLayout layoutStatus;

	@NonNull
	public final TextView tvHomeLoginInfo;

	/**
	 * Accepts all seventeen views bind resolves but stores just five of them plus the root; the
	 * argument order must match bind's constructor call.
	 */
	public HomeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
			@NonNull CardView dashCardAccountInfo, @NonNull Guideline guidelineBottom,
			@NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
			@NonNull Guideline guidelineTop, @NonNull ImageView homeAccountImg,
			@NonNull ImageView homeRefreshImg, @NonNull ImageView homeStatusImg,
			@NonNull ImageView homeUserLogo, @NonNull ConstraintLayout layoutAccount,
			@NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutStatus,
			@NonNull View separator, @NonNull TextView tvHomeLoginInfo,
			@NonNull TextView tvHomeStatus, @NonNull TextView tvHomeUpdatePolicy) {
		this.root = rootView;
		this.homeRefreshImg = homeRefreshImg;
		this.homeUserLogo = homeUserLogo;
		this.layoutAccount = layoutAccount;
		this.layoutStatus = layoutStatus;
		this.tvHomeLoginInfo = tvHomeLoginInfo;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static HomeBinding bind(@NonNull View rootView) {
		// Tracks the id currently being looked up, so that after a break it names the view that
		// was not found.
		int id;
		// A null lookup breaks out of this labeled block and skips straight to the exception.
		// Example: if barrier2 is found but dashCardAccountInfo is not, id holds
		// R.id.dashCardAccountInfo at the break and the message names it.
		missingId: {
			id = R.id.barrier2;
			Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
			if (barrier2 == null) {
				break missingId;
			}

			id = R.id.dashCardAccountInfo;
			CardView dashCardAccountInfo = ViewBindings.findChildViewById(rootView, id);
			if (dashCardAccountInfo == null) {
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

			id = R.id.home_account_img;
			ImageView homeAccountImg = ViewBindings.findChildViewById(rootView, id);
			if (homeAccountImg == null) {
				break missingId;
			}

			id = R.id.home_refresh_img;
			ImageView homeRefreshImg = ViewBindings.findChildViewById(rootView, id);
			if (homeRefreshImg == null) {
				break missingId;
			}

			id = R.id.home_status_img;
			ImageView homeStatusImg = ViewBindings.findChildViewById(rootView, id);
			if (homeStatusImg == null) {
				break missingId;
			}

			id = R.id.home_user_logo;
			ImageView homeUserLogo = ViewBindings.findChildViewById(rootView, id);
			if (homeUserLogo == null) {
				break missingId;
			}

			id = R.id.layout_account;
			ConstraintLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
			if (layoutAccount == null) {
				break missingId;
			}

			id = R.id.layout_policy;
			ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
			if (layoutPolicy == null) {
				break missingId;
			}

			id = R.id.layout_status;
			ConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
			if (layoutStatus == null) {
				break missingId;
			}

			id = R.id.separator;
			// Declared as plain View, so any view class under this id satisfies the check; only
			// its absence causes a failure.
			View separator = ViewBindings.findChildViewById(rootView, id);
			if (separator == null) {
				break missingId;
			}

			id = R.id.tv_home_login_info;
			TextView tvHomeLoginInfo = ViewBindings.findChildViewById(rootView, id);
			if (tvHomeLoginInfo == null) {
				break missingId;
			}

			id = R.id.tv_home_status;
			TextView tvHomeStatus = ViewBindings.findChildViewById(rootView, id);
			if (tvHomeStatus == null) {
				break missingId;
			}

			id = R.id.tv_home_update_policy;
			TextView tvHomeUpdatePolicy = ViewBindings.findChildViewById(rootView, id);
			if (tvHomeUpdatePolicy == null) {
				break missingId;
			}

			// Reached only after all seventeen lookups returned views; the cast throws
			// ClassCastException if the root is not a ConstraintLayout.
			return new HomeBinding((ConstraintLayout) rootView, barrier2, dashCardAccountInfo,
					guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, homeAccountImg,
					homeRefreshImg, homeStatusImg, homeUserLogo, layoutAccount, layoutPolicy,
					layoutStatus, separator, tvHomeLoginInfo, tvHomeStatus, tvHomeUpdatePolicy);
		}
		// Turns the failing integer id into its "package:id/entry" resource name for the exception
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
