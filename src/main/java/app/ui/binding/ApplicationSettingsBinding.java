/*
 * Gives typed access to the application-settings layout, whose root is a NestedScrollView: a
 * checkbox, radio buttons for display order, sort key, visibility and language, and the four
 * RadioGroups. inflate and inflateWithAttach inflate the layout and pass its root to bind. bind
 * resolves twenty-eight ids in a fixed sequence and throws on the first one it cannot find, naming
 * it. The constructor receives all twenty-eight views but keeps sixteen of them plus the root; the
 * guidelines, wrapper layouts and heading text views must be present but are not exposed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pelmerio.mdm.jnet.R;

/**
 * Binding for "fragment_application_settings.xml" layout
 */
public final class ApplicationSettingsBinding implements ViewBinding {

	/**
	 * bind casts the view it receives to NestedScrollView for this field, so a layout whose root
	 * is another type fails with ClassCastException.
	 */
	@NonNull
	public final NestedScrollView root;

	@NonNull
	public final CheckBox appSysBackgroundVisible;

	/**
	 * Declared as a plain RadioButton; because MaterialRadioButton extends RadioButton, either
	 * class in the layout satisfies this field and its lookup.
	 */
	@NonNull
	public final RadioButton cbDisplayAscending;

	@NonNull
	public final RadioButton cbDisplayDescending;

	@NonNull
	public final RadioButton cbOrderbyAppName;

	@NonNull
	public final RadioButton cbOrderbyPackageName;

	/**
	 * Declared as MaterialRadioButton, so the layout must use that class here; a plain RadioButton
	 * under this id makes the assignment in bind throw ClassCastException.
	 */
	@NonNull
	public final MaterialRadioButton cbVisibleAllApps;

	@NonNull
	public final MaterialRadioButton cbVisibleSystemApps;

	@NonNull
	public final MaterialRadioButton cbVisibleUserApps;

	@NonNull
	public final MaterialRadioButton langEn;

	@NonNull
	public final MaterialRadioButton langFr;

	@NonNull
	public final MaterialRadioButton langIw;

	@NonNull
	public final MaterialRadioButton langSystem;

	/**
	 * The radio buttons are exposed individually next to the RadioGroups; which group holds which
	 * button is fixed by the layout, not by this class.
	 */
	@NonNull
	public final RadioGroup rgDisplayOrder;

	@NonNull
	public final RadioGroup rgLanguageSelector;

	@NonNull
	public final RadioGroup rgOrderBy;

	@NonNull
	public final RadioGroup rgVisibility;

	/**
	 * Takes every view that bind found, in bind's lookup order; the constructor only stores the
	 * ones that have fields, so the order of arguments must match the call in bind exactly.
	 */
	public ApplicationSettingsBinding(@NonNull NestedScrollView rootView,
			@NonNull LinearLayout appPriorityCheckbox, @NonNull LinearLayout appPriorityCheckbox2,
			@NonNull CheckBox appSysBackgroundVisible, @NonNull RadioButton cbDisplayAscending,
			@NonNull RadioButton cbDisplayDescending, @NonNull RadioButton cbOrderbyAppName,
			@NonNull RadioButton cbOrderbyPackageName, @NonNull MaterialRadioButton cbVisibleAllApps,
			@NonNull MaterialRadioButton cbVisibleSystemApps,
			@NonNull MaterialRadioButton cbVisibleUserApps, @NonNull Guideline guidelineBottom,
			@NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
			@NonNull Guideline guidelineTop, @NonNull MaterialRadioButton langEn,
			@NonNull MaterialRadioButton langFr, @NonNull MaterialRadioButton langIw,
			@NonNull MaterialRadioButton langSystem, @NonNull LinearLayout layoutLanguageSelect,
			@NonNull ConstraintLayout layoutMdmSettings, @NonNull LinearLayout linearLayout2,
			@NonNull LinearLayout linearLayout3, @NonNull RadioGroup rgDisplayOrder,
			@NonNull RadioGroup rgLanguageSelector, @NonNull RadioGroup rgOrderBy,
			@NonNull RadioGroup rgVisibility, @NonNull TextView tvAppsManagerSettings,
			@NonNull TextView tvOptionsMdmClient) {
		this.root = rootView;
		this.appSysBackgroundVisible = appSysBackgroundVisible;
		this.cbDisplayAscending = cbDisplayAscending;
		this.cbDisplayDescending = cbDisplayDescending;
		this.cbOrderbyAppName = cbOrderbyAppName;
		this.cbOrderbyPackageName = cbOrderbyPackageName;
		this.cbVisibleAllApps = cbVisibleAllApps;
		this.cbVisibleSystemApps = cbVisibleSystemApps;
		this.cbVisibleUserApps = cbVisibleUserApps;
		this.langEn = langEn;
		this.langFr = langFr;
		this.langIw = langIw;
		this.langSystem = langSystem;
		this.rgDisplayOrder = rgDisplayOrder;
		this.rgLanguageSelector = rgLanguageSelector;
		this.rgOrderBy = rgOrderBy;
		this.rgVisibility = rgVisibility;
	}

	@Override
	@NonNull
	public NestedScrollView getRoot() {
		return root;
	}

	@NonNull
	public static ApplicationSettingsBinding bind(@NonNull View rootView) {
		// Set to the current id before each lookup so that, after a break, it still identifies the
		// view that could not be found.
		int id;
		// Every lookup follows the same pattern: a null result breaks out of this labeled block,
		// skipping all later lookups and the constructor, and control reaches the exception.
		// Example: if app_priority_checkbox and app_priority_checkbox2 are found but
		// app_sys_background_visible is not, id is R.id.app_sys_background_visible at the break
		// and the message names it.
		missingId: {
			id = R.id.app_priority_checkbox;
			// findChildViewById is generic in its return type, so the cast to the declared type
			// happens at this assignment; a view of an unrelated class under this id throws
			// ClassCastException here rather than returning null.
			LinearLayout appPriorityCheckbox = ViewBindings.findChildViewById(rootView, id);
			if (appPriorityCheckbox == null) {
				break missingId;
			}

			id = R.id.app_priority_checkbox2;
			LinearLayout appPriorityCheckbox2 = ViewBindings.findChildViewById(rootView, id);
			if (appPriorityCheckbox2 == null) {
				break missingId;
			}

			id = R.id.app_sys_background_visible;
			CheckBox appSysBackgroundVisible = ViewBindings.findChildViewById(rootView, id);
			if (appSysBackgroundVisible == null) {
				break missingId;
			}

			id = R.id.cb_display_ascending;
			RadioButton cbDisplayAscending = ViewBindings.findChildViewById(rootView, id);
			if (cbDisplayAscending == null) {
				break missingId;
			}

			id = R.id.cb_display_descending;
			RadioButton cbDisplayDescending = ViewBindings.findChildViewById(rootView, id);
			if (cbDisplayDescending == null) {
				break missingId;
			}

			id = R.id.cb_orderby_app_name;
			RadioButton cbOrderbyAppName = ViewBindings.findChildViewById(rootView, id);
			if (cbOrderbyAppName == null) {
				break missingId;
			}

			id = R.id.cb_orderby_package_name;
			RadioButton cbOrderbyPackageName = ViewBindings.findChildViewById(rootView, id);
			if (cbOrderbyPackageName == null) {
				break missingId;
			}

			id = R.id.cb_visible_all_apps;
			// The MaterialRadioButton lookups require that exact class or a subclass at runtime; a
			// plain RadioButton under this id throws ClassCastException at the assignment.
			MaterialRadioButton cbVisibleAllApps = ViewBindings.findChildViewById(rootView, id);
			if (cbVisibleAllApps == null) {
				break missingId;
			}

			id = R.id.cb_visible_system_apps;
			MaterialRadioButton cbVisibleSystemApps = ViewBindings.findChildViewById(rootView, id);
			if (cbVisibleSystemApps == null) {
				break missingId;
			}

			id = R.id.cb_visible_user_apps;
			MaterialRadioButton cbVisibleUserApps = ViewBindings.findChildViewById(rootView, id);
			if (cbVisibleUserApps == null) {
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

			id = R.id.lang_en;
			MaterialRadioButton langEn = ViewBindings.findChildViewById(rootView, id);
			if (langEn == null) {
				break missingId;
			}

			id = R.id.lang_fr;
			MaterialRadioButton langFr = ViewBindings.findChildViewById(rootView, id);
			if (langFr == null) {
				break missingId;
			}

			id = R.id.lang_iw;
			MaterialRadioButton langIw = ViewBindings.findChildViewById(rootView, id);
			if (langIw == null) {
				break missingId;
			}

			id = R.id.lang_system;
			MaterialRadioButton langSystem = ViewBindings.findChildViewById(rootView, id);
			if (langSystem == null) {
				break missingId;
			}

			id = R.id.layout_language_select;
			LinearLayout layoutLanguageSelect = ViewBindings.findChildViewById(rootView, id);
			if (layoutLanguageSelect == null) {
				break missingId;
			}

			id = R.id.layout_mdm_settings;
			ConstraintLayout layoutMdmSettings = ViewBindings.findChildViewById(rootView, id);
			if (layoutMdmSettings == null) {
				break missingId;
			}

			// linearLayout2 and linearLayout3 are required to be present even though no field
			// keeps them.
			id = R.id.linearLayout2;
			LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
			if (linearLayout2 == null) {
				break missingId;
			}

			id = R.id.linearLayout3;
			LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
			if (linearLayout3 == null) {
				break missingId;
			}

			id = R.id.rg_display_order;
			RadioGroup rgDisplayOrder = ViewBindings.findChildViewById(rootView, id);
			if (rgDisplayOrder == null) {
				break missingId;
			}

			id = R.id.rg_language_selector;
			RadioGroup rgLanguageSelector = ViewBindings.findChildViewById(rootView, id);
			if (rgLanguageSelector == null) {
				break missingId;
			}

			id = R.id.rg_order_by;
			RadioGroup rgOrderBy = ViewBindings.findChildViewById(rootView, id);
			if (rgOrderBy == null) {
				break missingId;
			}

			id = R.id.rg_visibility;
			RadioGroup rgVisibility = ViewBindings.findChildViewById(rootView, id);
			if (rgVisibility == null) {
				break missingId;
			}

			id = R.id.tv_apps_manager_settings;
			TextView tvAppsManagerSettings = ViewBindings.findChildViewById(rootView, id);
			if (tvAppsManagerSettings == null) {
				break missingId;
			}

			id = R.id.tv_options_mdm_client;
			TextView tvOptionsMdmClient = ViewBindings.findChildViewById(rootView, id);
			if (tvOptionsMdmClient == null) {
				break missingId;
			}

			// Reached only when all twenty-eight lookups succeeded; the cast requires the root to
			// be a NestedScrollView.
			return new ApplicationSettingsBinding((NestedScrollView) rootView, appPriorityCheckbox,
					appPriorityCheckbox2, appSysBackgroundVisible, cbDisplayAscending,
					cbDisplayDescending, cbOrderbyAppName, cbOrderbyPackageName, cbVisibleAllApps,
					cbVisibleSystemApps, cbVisibleUserApps, guidelineBottom, guidelineEnd,
					guidelineStart, guidelineTop, langEn, langFr, langIw, langSystem,
					layoutLanguageSelect, layoutMdmSettings, linearLayout2, linearLayout3,
					rgDisplayOrder, rgLanguageSelector, rgOrderBy, rgVisibility,
					tvAppsManagerSettings, tvOptionsMdmClient);
		}
		// getResourceName formats the failing id as "package:id/entry" for the message; this local
		// is unrelated to the block label of the same name, because labels live in their own
		// namespace.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Inflates {@link ApplicationSettingsBinding} from its layout resource without attaching it.
	 * 
	 * @param inflater  The LayoutInflater used to inflate the view hierarchy
	 * @return          The inflated binding object
	 */
	@NonNull
	public static ApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithAttach(inflater, null, false);
	}

	/**
	 * Inflates {@link ApplicationSettingsBinding} from its layout resource.
	 * 
	 * @param inflater  The LayoutInflater used to inflate the view hierarchy
	 * @param parent    Optional view to be the parent of the generated hierarchy(if attachToParent is true)
	 * @param attachToParent
	 *                  Whether the inflated hierarchy should be added to the
	 *                  parent view. If false, parent is only used for LayoutParams when not null
	 * @return          The inflated binding object
	 */
	@NonNull
	public static ApplicationSettingsBinding inflateWithAttach(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so inflate returns the NestedScrollView itself and bind can
		// cast it; when attaching, the view is added to parent in a separate step.
		View root = inflater.inflate(R.layout.fragment_application_settings, parent, false);
		// A true attachToParent with a null parent makes addView throw NullPointerException.
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

}
