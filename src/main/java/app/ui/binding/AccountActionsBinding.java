/*
 * Binds the account-actions dashboard layout to typed fields for its three action buttons and the
 * policy container. inflate delegates to inflateWithAttach, which inflates the layout resource,
 * optionally adds it to a parent and then calls bind. bind checks sixteen child ids in a fixed
 * order, stops at the first one it cannot find and reports that id in an exception. The
 * constructor receives all sixteen views but keeps only the root, the buttons and one container,
 * so the remaining guidelines, icons, headers and containers are required to be present without
 * being exposed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

/**
 * Binding for "fragment_dashboard_account_actions.xml" layout
 */
public final class AccountActionsBinding implements ViewBinding {

	/**
	 * bind casts the incoming view to ConstraintLayout for this field, so the layout's root
	 * element must be that type.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final Button btnCredentialsChange;

	@NonNull
	public final Button btnManageAccount;

	@NonNull
	public final Button btnPolicyUpdate;

	/**
	 * Filled from the view with id layout_filtering_manage_policy, not from an id spelled like the
	 * field.
	 */
	@NonNull
	public final ConstraintLayout layoutManagePolicy;

	/**
	 * Assigns only five of its seventeen parameters to fields; the others exist so the constructor
	 * matches bind's full list of required views.
	 */
	public AccountActionsBinding(@NonNull ConstraintLayout rootView,
			@NonNull Button btnCredentialsChange, @NonNull Button btnManageAccount,
			@NonNull Button btnPolicyUpdate, @NonNull Guideline guidelineBottom,
			@NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
			@NonNull Guideline guidelineTop, @NonNull ImageView ivCredentialsIcon,
			@NonNull ImageView ivManageAccountIcon, @NonNull ImageView ivManagePolicyIcon,
			@NonNull ConstraintLayout layoutFilteringCredentials,
			@NonNull ConstraintLayout layoutFilteringManageAccount,
			@NonNull ConstraintLayout layoutManagePolicy, @NonNull TextView tvCredentialsHeaderName,
			@NonNull TextView tvManageAccountHeaderName, @NonNull TextView tvPolicyHeaderName) {
		this.root = rootView;
		this.btnCredentialsChange = btnCredentialsChange;
		this.btnManageAccount = btnManageAccount;
		this.btnPolicyUpdate = btnPolicyUpdate;
		this.layoutManagePolicy = layoutManagePolicy;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static AccountActionsBinding bind(@NonNull View rootView) {
		// Updated before each lookup, so when a lookup fails it still holds the id that caused the
		// break.
		int id;
		// Each null result breaks out of this block, jumping past the return to the exception.
		// Example: if the three buttons and guideline_bottom are found but guideline_end is not,
		// id equals R.id.guideline_end at the break and the message names it.
		missingId: {
			id = R.id.btn_credentials_change;
			Button btnCredentialsChange = ViewBindings.findChildViewById(rootView, id);
			if (btnCredentialsChange == null) {
				break missingId;
			}

			id = R.id.btn_manage_account;
			Button btnManageAccount = ViewBindings.findChildViewById(rootView, id);
			if (btnManageAccount == null) {
				break missingId;
			}

			id = R.id.btn_policy_update;
			Button btnPolicyUpdate = ViewBindings.findChildViewById(rootView, id);
			if (btnPolicyUpdate == null) {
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

			id = R.id.iv_credentials_icon;
			ImageView ivCredentialsIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivCredentialsIcon == null) {
				break missingId;
			}

			id = R.id.iv_manage_account_icon;
			ImageView ivManageAccountIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivManageAccountIcon == null) {
				break missingId;
			}

			id = R.id.iv_manage_policy_icon;
			ImageView ivManagePolicyIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivManagePolicyIcon == null) {
				break missingId;
			}

			id = R.id.layout_filtering_credentials;
			ConstraintLayout layoutFilteringCredentials = ViewBindings.findChildViewById(rootView, id);
			if (layoutFilteringCredentials == null) {
				break missingId;
			}

			id = R.id.layout_filtering_manage_account;
			ConstraintLayout layoutFilteringManageAccount = ViewBindings.findChildViewById(rootView, id);
			if (layoutFilteringManageAccount == null) {
				break missingId;
			}

			id = R.id.layout_filtering_manage_policy;
			// Assigned to the variable layoutManagePolicy, which becomes the field of that name.
			ConstraintLayout layoutManagePolicy = ViewBindings.findChildViewById(rootView, id);
			if (layoutManagePolicy == null) {
				break missingId;
			}

			id = R.id.tv_credentials_header_name;
			TextView tvCredentialsHeaderName = ViewBindings.findChildViewById(rootView, id);
			if (tvCredentialsHeaderName == null) {
				break missingId;
			}

			id = R.id.tv_manage_account_header_name;
			TextView tvManageAccountHeaderName = ViewBindings.findChildViewById(rootView, id);
			if (tvManageAccountHeaderName == null) {
				break missingId;
			}

			id = R.id.tv_policy_header_name;
			TextView tvPolicyHeaderName = ViewBindings.findChildViewById(rootView, id);
			if (tvPolicyHeaderName == null) {
				break missingId;
			}

			// Runs only after every lookup above returned a view; the cast throws
			// ClassCastException if the root is not a ConstraintLayout.
			return new AccountActionsBinding((ConstraintLayout) rootView, btnCredentialsChange,
					btnManageAccount, btnPolicyUpdate, guidelineBottom, guidelineEnd, guidelineStart,
					guidelineTop, ivCredentialsIcon, ivManageAccountIcon, ivManagePolicyIcon,
					layoutFilteringCredentials, layoutFilteringManageAccount, layoutManagePolicy,
					tvCredentialsHeaderName, tvManageAccountHeaderName, tvPolicyHeaderName);
		}
		// Converts the numeric id into its resource name so the message identifies the missing
		// view by name rather than by integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Inflates {@link AccountActionsBinding} from its layout resource without attaching it.
	 * 
	 * @param inflater  The LayoutInflater used to inflate the view hierarchy
	 * @return          The inflated binding object
	 */
	@NonNull
	public static AccountActionsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithAttach(inflater, null, false);
	}

	/**
	 * Inflates {@link AccountActionsBinding} from its layout resource.
	 * 
	 * @param inflater  The LayoutInflater used to inflate the view hierarchy
	 * @param parent    Optional view to be the parent of the generated hierarchy(if attachToParent is true)
	 * @param attachToParent
	 *                  Whether the inflated hierarchy should be added to the
	 *                  parent view. If false, parent is only used for LayoutParams when not null
	 * @return          The inflated binding object
	 */
	@NonNull
	public static AccountActionsBinding inflateWithAttach(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is passed as false so inflate returns the layout root itself, which is what
		// bind needs; attaching is done separately below.
		View root = inflater.inflate(R.layout.fragment_dashboard_account_actions, parent, false);
		// With attachToParent true, parent must not be null, since addView is called on it
		// directly.
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

}
