/*
 * Settings screen that shows the saved choices for language, which apps the apps manager lists,
 * sort key, sort direction and a system-background toggle, and writes each change back through
 * Helper. onAttach inflates the binding and calls restoreSelections, which checks the control
 * matching each stored code and then attaches the listeners; onResume repeats that pass.
 * onCreateView only hands back the root inflated in onAttach, so binding must be set before any of
 * these run. The numeric codes written by the static handlers and read back in restoreSelections
 * form one mapping that has to stay the same in both places.
 */
package com.pelmerio.mdm.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.pelmerio.mdm.backoffice.Helper;
import app.ui.binding.ApplicationSettingsBinding;

import com.pelmerio.mdm.backoffice.Logger;
import com.pelmerio.mdm.jnet.R;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationSettings extends Fragment {

    /**
     * Assigned in onAttach; every guarded access throws UninitializedPropertyAccessException while
     * it is still null.
     */
    public ApplicationSettingsBinding binding;

    // Handles language selection changes.
    public static final void onLanguageChanged(RadioGroup radioGroup, int checkedId) {
        // The stored code comes from the group's getCheckedRadioButtonId, not from the checkedId parameter. Codes are 0 system, 1 en,
        // 2 iw, 3 fr, and restoreSelections maps the same numbers back, so both places must change
        // together. Any other id, such as a cleared group, stores nothing.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.lang_en:
                new Helper().setLanguageSelected(1);
                Logger.instance.error(Logger.instance.callerTag(), "System apps");
                break;
            case R.id.lang_fr:
                new Helper().setLanguageSelected(3);
                Logger.instance.error(Logger.instance.callerTag(), "User apps");
                break;
            case R.id.lang_iw:
                new Helper().setLanguageSelected(2);
                Logger.instance.error(Logger.instance.callerTag(), "User apps");
                break;
            case R.id.lang_system:
                new Helper().setLanguageSelected(0);
                Logger.instance.error(Logger.instance.callerTag(), "All apps");
                break;
        }
    }

    // Handles visibility selection changes.
    public static final void onVisibilityChanged(RadioGroup radioGroup, int checkedId) {
        // Reads the group's current id the same way onLanguageChanged does; codes are 0 all apps,
        // 1 system apps and 2 user apps, matching restoreSelections, and an unmatched id stores
        // nothing.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.cb_visible_all_apps:
                new Helper().setAppsManagerVisibleApps(0);
                Logger.instance.error(Logger.instance.callerTag(), "All apps");
                break;
            case R.id.cb_visible_system_apps:
                new Helper().setAppsManagerVisibleApps(1);
                Logger.instance.error(Logger.instance.callerTag(), "System apps");
                break;
            case R.id.cb_visible_user_apps:
                new Helper().setAppsManagerVisibleApps(2);
                Logger.instance.error(Logger.instance.callerTag(), "User apps");
                break;
        }
    }

    // Handles order by selection changes.
    public static final void onOrderByChanged(RadioGroup radioGroup, int checkedId) {
        // Codes are 0 for app name and 1 for package name; any other id, including -1 when nothing
        // is checked, leaves the stored value unchanged.
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.cb_orderby_app_name) {
            new Helper().setAppsManagerOrderBy(0);
            Logger.instance.error(Logger.instance.callerTag(), "App Name");
        } else if (checkedRadioButtonId == R.id.cb_orderby_package_name) {
            new Helper().setAppsManagerOrderBy(1);
            Logger.instance.error(Logger.instance.callerTag(), "Package Name");
        }
    }

    // Handles display direction selection changes.
    public static final void onSortDirectionChanged(RadioGroup radioGroup, int checkedId) {
        // Codes are 0 ascending and 1 descending, read back the same way by restoreSelections;
        // other ids store nothing.
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.cb_display_ascending) {
            new Helper().setAppsManagerOrderByDisplay(0);
            Logger.instance.error(Logger.instance.callerTag(), "Ascending");
        } else if (checkedRadioButtonId == R.id.cb_display_descending) {
            new Helper().setAppsManagerOrderByDisplay(1);
            Logger.instance.error(Logger.instance.callerTag(), "Descending");
        }
    }

    // Persists hidden service toggle state.
    public static final void onToggleChanged(CompoundButton compoundButton, boolean isChecked) {
        // The checked state is written as is, so this control needs no code mapping.
        new Helper().setAppsManagerShowSystemBackground(isChecked);
    }

    // Applies saved selections to every control.
    public final void restoreSelections() {
        // Each setting is read once up front, and every later step uses only these local copies.
        int visibleAppsSetting = new Helper().getAppsManagerVisibleApps();
        int appOrderBy = new Helper().getAppsManagerOrderBy();
        int appOrderByDisplay = new Helper().getAppsManagerOrderByDisplay();
        boolean showHiddenServices = new Helper().getAppsManagerShowSystemBackground();
        int languageSelected = new Helper().getLanguageSelected();
        ApplicationSettingsBinding applicationSettingsBinding = null;
        // Example: a stored language of 2 fails the first two tests and checks langIw; a value
        // outside 0 to 3 checks no language button and leaves the group's current check as it is.
        if (languageSelected != 0) {
            if (languageSelected != 1) {
                if (languageSelected != 2) {
                    if (languageSelected == 3) {
                        ApplicationSettingsBinding applicationSettingsBinding2 = this.binding;
                        if (applicationSettingsBinding2 == null) {
                            // Throws UninitializedPropertyAccessException when binding is unset,
                            // so the assignment after it is never reached; the same guard repeats
                            // before each later binding access.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            applicationSettingsBinding2 = null;
                        }
                        applicationSettingsBinding2.langFr.setChecked(true);
                    }
                } else {
                    ApplicationSettingsBinding applicationSettingsBinding3 = this.binding;
                    if (applicationSettingsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        applicationSettingsBinding3 = null;
                    }
                    applicationSettingsBinding3.langIw.setChecked(true);
                }
            } else {
                ApplicationSettingsBinding applicationSettingsBinding4 = this.binding;
                if (applicationSettingsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    applicationSettingsBinding4 = null;
                }
                applicationSettingsBinding4.langEn.setChecked(true);
            }
        } else {
            ApplicationSettingsBinding applicationSettingsBinding5 = this.binding;
            if (applicationSettingsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                applicationSettingsBinding5 = null;
            }
            applicationSettingsBinding5.langSystem.setChecked(true);
        }
        ApplicationSettingsBinding applicationSettingsBinding6 = this.binding;
        if (applicationSettingsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            applicationSettingsBinding6 = null;
        }
        // The listener is attached only after the button is checked, so on the first pass
        // restoring writes nothing back; on later passes the listener from an earlier call is
        // still attached, and a change of check writes the same code back.
        applicationSettingsBinding6.rgLanguageSelector.setOnCheckedChangeListener((radioGroup, checkedId) -> {onLanguageChanged(radioGroup, checkedId);});
        // Same pattern for visibility: 0 checks all apps, 1 system apps, 2 user apps, and any
        // other value checks none.
        if (visibleAppsSetting != 0) {
            if (visibleAppsSetting != 1) {
                if (visibleAppsSetting == 2) {
                    ApplicationSettingsBinding applicationSettingsBinding7 = this.binding;
                    if (applicationSettingsBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        applicationSettingsBinding7 = null;
                    }
                    applicationSettingsBinding7.cbVisibleUserApps.setChecked(true);
                }
            } else {
                ApplicationSettingsBinding applicationSettingsBinding8 = this.binding;
                if (applicationSettingsBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    applicationSettingsBinding8 = null;
                }
                applicationSettingsBinding8.cbVisibleSystemApps.setChecked(true);
            }
        } else {
            ApplicationSettingsBinding applicationSettingsBinding9 = this.binding;
            if (applicationSettingsBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                applicationSettingsBinding9 = null;
            }
            applicationSettingsBinding9.cbVisibleAllApps.setChecked(true);
        }
        ApplicationSettingsBinding applicationSettingsBinding10 = this.binding;
        if (applicationSettingsBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            applicationSettingsBinding10 = null;
        }
        applicationSettingsBinding10.rgVisibility.setOnCheckedChangeListener((radioGroup, checkedId) -> {onVisibilityChanged(radioGroup, checkedId);});
        // Order key: 0 checks app name and 1 checks package name; other values check neither.
        if (appOrderBy != 0) {
            if (appOrderBy == 1) {
                ApplicationSettingsBinding applicationSettingsBinding11 = this.binding;
                if (applicationSettingsBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    applicationSettingsBinding11 = null;
                }
                applicationSettingsBinding11.cbOrderbyPackageName.setChecked(true);
            }
        } else {
            ApplicationSettingsBinding applicationSettingsBinding12 = this.binding;
            if (applicationSettingsBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                applicationSettingsBinding12 = null;
            }
            applicationSettingsBinding12.cbOrderbyAppName.setChecked(true);
        }
        ApplicationSettingsBinding applicationSettingsBinding13 = this.binding;
        if (applicationSettingsBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            applicationSettingsBinding13 = null;
        }
        applicationSettingsBinding13.rgOrderBy.setOnCheckedChangeListener((radioGroup, checkedId) -> {onOrderByChanged(radioGroup, checkedId);});
        // Direction: 0 checks ascending and 1 checks descending; other values check neither.
        if (appOrderByDisplay != 0) {
            if (appOrderByDisplay == 1) {
                ApplicationSettingsBinding applicationSettingsBinding14 = this.binding;
                if (applicationSettingsBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    applicationSettingsBinding14 = null;
                }
                applicationSettingsBinding14.cbDisplayDescending.setChecked(true);
            }
        } else {
            ApplicationSettingsBinding applicationSettingsBinding15 = this.binding;
            if (applicationSettingsBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                applicationSettingsBinding15 = null;
            }
            applicationSettingsBinding15.cbDisplayAscending.setChecked(true);
        }
        ApplicationSettingsBinding applicationSettingsBinding16 = this.binding;
        if (applicationSettingsBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            applicationSettingsBinding16 = null;
        }
        applicationSettingsBinding16.rgDisplayOrder.setOnCheckedChangeListener((radioGroup, checkedId) -> {onSortDirectionChanged(radioGroup, checkedId);});
        ApplicationSettingsBinding applicationSettingsBinding17 = this.binding;
        if (applicationSettingsBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            applicationSettingsBinding = applicationSettingsBinding17;
        }
        // The toggle gets its state before its new listener, as the groups do;
        // setOnCheckedChangeListener replaces any listener from an earlier pass.
        applicationSettingsBinding.appSysBackgroundVisible.setChecked(showHiddenServices);
        applicationSettingsBinding.appSysBackgroundVisible.setOnCheckedChangeListener((compoundButton, isChecked) -> {onToggleChanged(compoundButton, isChecked);});
    }

    @Override
    public void onAttach(Context context) {
        // Inflates with the fragment's own layout inflater and no parent, so the view exists
        // before onCreateView; restoreSelections has to run after binding is assigned because each
        // of its branches dereferences it.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ApplicationSettingsBinding inflate = ApplicationSettingsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        restoreSelections();
    }

    // Returns the root of the binding inflated in onAttach.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ApplicationSettingsBinding applicationSettingsBinding = this.binding;
        if (applicationSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            applicationSettingsBinding = null;
        }
        // The same root inflated in onAttach is returned; nothing is re-inflated here.
        return applicationSettingsBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored values so changes made while paused show up, and sets fresh
        // listeners in place of the previous ones.
        restoreSelections();
    }
}
