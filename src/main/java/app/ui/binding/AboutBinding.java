/*
 * Holds typed references to the views of the about-dashboard layout, so callers avoid repeated id
 * lookups. inflate and inflateWithAttach inflate the layout resource and pass its root to bind.
 * bind looks up each required child by id in a fixed order and throws if one is absent; otherwise
 * it builds the binding through the constructor. Only the root, the two buttons, the two holder
 * layouts and the two text views are kept as fields; the scrollers, button container and
 * guidelines must exist but are not retained.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

/**
 * Binding for "fragment_dashboard_about.xml" layout
 */
public final class AboutBinding implements ViewBinding {

	/**
	 * Root of the hierarchy; bind casts the view it receives to ConstraintLayout, so a layout with
	 * any other root type fails with ClassCastException there.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final Button btnBilling;

	@NonNull
	public final Button btnPrivacy;

	@NonNull
	public final LinearLayout layoutHolderBilling;

	@NonNull
	public final LinearLayout layoutHolderPrivacy;

	@NonNull
	public final TextView tvBillingPolicyHolder;

	@NonNull
	public final TextView tvPrivacyPolicyHolder;

	/**
	 * Receives every view bind located, including ones it does not store; it only assigns fields,
	 * so a caller other than bind must supply non-null views itself.
	 */
	public AboutBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView billingscroller,
			@NonNull Button btnBilling, @NonNull Button btnPrivacy,
			@NonNull ConstraintLayout buttonsLayout, @NonNull Guideline guidelineEnd,
			@NonNull Guideline guidelineStart, @NonNull LinearLayout layoutHolderBilling,
			@NonNull LinearLayout layoutHolderPrivacy, @NonNull ScrollView privacyscroller,
			@NonNull TextView tvBillingPolicyHolder, @NonNull TextView tvPrivacyPolicyHolder) {
		this.root = rootView;
		this.btnBilling = btnBilling;
		this.btnPrivacy = btnPrivacy;
		this.layoutHolderBilling = layoutHolderBilling;
		this.layoutHolderPrivacy = layoutHolderPrivacy;
		this.tvBillingPolicyHolder = tvBillingPolicyHolder;
		this.tvPrivacyPolicyHolder = tvPrivacyPolicyHolder;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static AboutBinding bind(@NonNull View rootView) {
		// Holds the id of the lookup being attempted, so after a break it identifies the first
		// view that was not found.
		int id;
		// A null lookup breaks out of this labeled block, skipping the constructor and falling
		// through to the exception. Example: if btn_billing is absent, billingscroller is found,
		// id becomes R.id.btn_billing, the break runs, and the message names that id.
		missingId: {
			id = R.id.billingscroller;
			ScrollView billingscroller = ViewBindings.findChildViewById(rootView, id);
			if (billingscroller == null) {
				break missingId;
			}

			id = R.id.btn_billing;
			Button btnBilling = ViewBindings.findChildViewById(rootView, id);
			if (btnBilling == null) {
				break missingId;
			}

			id = R.id.btn_privacy;
			Button btnPrivacy = ViewBindings.findChildViewById(rootView, id);
			if (btnPrivacy == null) {
				break missingId;
			}

			id = R.id.buttonsLayout;
			ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
			if (buttonsLayout == null) {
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

			id = R.id.layoutHolderBilling;
			LinearLayout layoutHolderBilling = ViewBindings.findChildViewById(rootView, id);
			if (layoutHolderBilling == null) {
				break missingId;
			}

			id = R.id.layoutHolderPrivacy;
			LinearLayout layoutHolderPrivacy = ViewBindings.findChildViewById(rootView, id);
			if (layoutHolderPrivacy == null) {
				break missingId;
			}

			id = R.id.privacyscroller;
			ScrollView privacyscroller = ViewBindings.findChildViewById(rootView, id);
			if (privacyscroller == null) {
				break missingId;
			}

			id = R.id.tv_bpolicy_holder;
			TextView tvBillingPolicyHolder = ViewBindings.findChildViewById(rootView, id);
			if (tvBillingPolicyHolder == null) {
				break missingId;
			}

			id = R.id.tv_ppolicy_holder;
			TextView tvPrivacyPolicyHolder = ViewBindings.findChildViewById(rootView, id);
			if (tvPrivacyPolicyHolder == null) {
				break missingId;
			}

			// Reached only when all eleven lookups returned a view.
			return new AboutBinding((ConstraintLayout) rootView, billingscroller, btnBilling,
					btnPrivacy, buttonsLayout, guidelineEnd, guidelineStart, layoutHolderBilling,
					layoutHolderPrivacy, privacyscroller, tvBillingPolicyHolder,
					tvPrivacyPolicyHolder);
		}
		// getResourceName turns the integer id into a "package:id/entry" string for the message;
		// this local shares its name with the block label, which Java keeps in a separate
		// namespace.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Inflates {@link AboutBinding} from its layout resource without attaching it.
	 * 
	 * @param inflater  The LayoutInflater used to inflate the view hierarchy
	 * @return          The inflated binding object
	 */
	@NonNull
	public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithAttach(inflater, null, false);
	}

	/**
	 * Inflates {@link AboutBinding} from its layout resource.
	 * 
	 * @param inflater  The LayoutInflater used to inflate the view hierarchy
	 * @param parent    Optional view to be the parent of the generated hierarchy(if attachToParent is true)
	 * @param attachToParent
	 *                  Whether the inflated hierarchy should be added to the
	 *                  parent view. If false, parent is only used for LayoutParams when not null
	 * @return          The inflated binding object
	 */
	@NonNull
	public static AboutBinding inflateWithAttach(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToRoot false even when attaching, so inflate returns the layout's
		// own root rather than parent, and bind receives the view it expects; a non-null parent
		// only supplies layout params here.
		View root = inflater.inflate(R.layout.fragment_dashboard_about, parent, false);
		if(attachToParent) {
			// parent must be non-null when attachToParent is true, or this call throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

}
