/*
 * Holds typed references to the views of the fragment_dashboard_account_actions layout, so callers
 * reach its buttons, icons, texts, section containers and guidelines without looking up ids
 * themselves. Control enters through either inflate overload, which inflates the layout and hands
 * the root to bind, or through bind directly on a root that is already inflated. bind searches for
 * all 27 child views by id in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. Otherwise it passes every found view with the root to the private
 * constructor. The instance only stores those references, and getRoot returns the same root that
 * was bound.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

/**
 * Every field is final and set once. Instances come only from bind, after all null checks pass, so
 * a caller holding one can rely on each field being non-null.
 */
public final class FragmentDashboardAccountActionsBinding implements ViewBinding {
    /**
     * This is the root of the bound layout. It is kept private and exposed through getRoot. It is
     * typed as ConstraintLayout because bind casts the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The buttons are only located here. This class sets no click listeners on them, so callers
     * attach their own.
     */
    @NonNull
    public final Button btnCredentialsChange;

    @NonNull
    public final Button btnManageAccount;

    @NonNull
    public final Button btnPolicyUpdate;

    @NonNull
    public final CardView cardViewNotificationLayout;

    /**
     * The guidelines are bound and checked like the visible views. If any guideline id is removed
     * from the layout, bind throws.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView iconNotification;

    @NonNull
    public final ImageView ivCredentialsIcon;

    @NonNull
    public final ImageView ivFilteringIcon;

    @NonNull
    public final ImageView ivFilteringState;

    @NonNull
    public final ImageView ivManageAccountIcon;

    @NonNull
    public final ImageView ivManagePolicyIcon;

    /**
     * These section containers are typed as ConstraintLayout. If a view of another class carries
     * one of these ids, the assignment in bind fails with a ClassCastException rather than the
     * missing-view message.
     */
    @NonNull
    public final ConstraintLayout layoutFilteringCredentials;

    @NonNull
    public final ConstraintLayout layoutFilteringManageAccount;

    @NonNull
    public final ConstraintLayout layoutFilteringManagePolicy;

    @NonNull
    public final ConstraintLayout layoutFilteringStatus;

    /**
     * The separator is typed as plain View, so bind accepts a view of any class under the
     * separator id.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvCredentialsHeaderName;

    @NonNull
    public final TextView tvFilteringHeaderName;

    @NonNull
    public final TextView tvFilteringStatusMessage;

    @NonNull
    public final TextView tvFilteringStatusValue;

    @NonNull
    public final TextView tvManageAccountHeaderName;

    @NonNull
    public final TextView tvPolicyHeaderName;

    /**
     * Only bind calls this, and only after every argument has passed its null check. Many
     * parameters share a type, so a swap between them would still compile. Their order must
     * therefore match the argument order in bind's return statement.
     */
    private FragmentDashboardAccountActionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCredentialsChange, @NonNull Button btnManageAccount,
            @NonNull Button btnPolicyUpdate, @NonNull CardView cardViewNotificationLayout,
            @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
            @NonNull ImageView iconNotification, @NonNull ImageView ivCredentialsIcon,
            @NonNull ImageView ivFilteringIcon, @NonNull ImageView ivFilteringState,
            @NonNull ImageView ivManageAccountIcon, @NonNull ImageView ivManagePolicyIcon,
            @NonNull ConstraintLayout layoutFilteringCredentials,
            @NonNull ConstraintLayout layoutFilteringManageAccount,
            @NonNull ConstraintLayout layoutFilteringManagePolicy,
            @NonNull ConstraintLayout layoutFilteringStatus, @NonNull View separator,
            @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView tvCredentialsHeaderName, @NonNull TextView tvFilteringHeaderName,
            @NonNull TextView tvFilteringStatusMessage, @NonNull TextView tvFilteringStatusValue,
            @NonNull TextView tvManageAccountHeaderName, @NonNull TextView tvPolicyHeaderName) {
        this.rootView = rootView;
        this.btnCredentialsChange = btnCredentialsChange;
        this.btnManageAccount = btnManageAccount;
        this.btnPolicyUpdate = btnPolicyUpdate;
        this.cardViewNotificationLayout = cardViewNotificationLayout;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.iconNotification = iconNotification;
        this.ivCredentialsIcon = ivCredentialsIcon;
        this.ivFilteringIcon = ivFilteringIcon;
        this.ivFilteringState = ivFilteringState;
        this.ivManageAccountIcon = ivManageAccountIcon;
        this.ivManagePolicyIcon = ivManagePolicyIcon;
        this.layoutFilteringCredentials = layoutFilteringCredentials;
        this.layoutFilteringManageAccount = layoutFilteringManageAccount;
        this.layoutFilteringManagePolicy = layoutFilteringManagePolicy;
        this.layoutFilteringStatus = layoutFilteringStatus;
        this.separator = separator;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvCredentialsHeaderName = tvCredentialsHeaderName;
        this.tvFilteringHeaderName = tvFilteringHeaderName;
        this.tvFilteringStatusMessage = tvFilteringStatusMessage;
        this.tvFilteringStatusValue = tvFilteringStatusValue;
        this.tvManageAccountHeaderName = tvManageAccountHeaderName;
        this.tvPolicyHeaderName = tvPolicyHeaderName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardAccountActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardAccountActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root's layout_ attributes become layout parameters for
        // that parent type. Attaching is left to the next step, so the inflater returns the layout
        // root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_dashboard_account_actions, parent, false);
        // When attachToParent is true, parent is dereferenced, so a null parent is only usable
        // together with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when all 27 lookups succeed. The final cast also requires the root
     * itself to be a ConstraintLayout; otherwise a ClassCastException follows after the lookups.
     */
    @NonNull
    public static FragmentDashboardAccountActionsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; id then names it.
        int id;
        missingId: {
            // Each step stores the id before searching, so when a search returns null, id still
            // names that view. For example, if only btn_policy_update is absent, the first two
            // lookups succeed and id becomes R.id.btn_policy_update. The break then skips the
            // remaining 24 lookups.
            id = R.id.btn_credentials_change;
            // findViewById searches rootView and its descendants. The assignment to Button is a
            // checked cast, so a view of another class under this id fails with a
            // ClassCastException instead of being reported as missing.
            Button btnCredentialsChange = rootView.findViewById(id);
            if (btnCredentialsChange == null) {
                break missingId;
            }

            id = R.id.btn_manage_account;
            Button btnManageAccount = rootView.findViewById(id);
            if (btnManageAccount == null) {
                break missingId;
            }

            id = R.id.btn_policy_update;
            Button btnPolicyUpdate = rootView.findViewById(id);
            if (btnPolicyUpdate == null) {
                break missingId;
            }

            id = R.id.cardViewNotificationLayout;
            CardView cardViewNotificationLayout = rootView.findViewById(id);
            if (cardViewNotificationLayout == null) {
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

            id = R.id.icon_notification;
            ImageView iconNotification = rootView.findViewById(id);
            if (iconNotification == null) {
                break missingId;
            }

            id = R.id.iv_credentials_icon;
            ImageView ivCredentialsIcon = rootView.findViewById(id);
            if (ivCredentialsIcon == null) {
                break missingId;
            }

            id = R.id.iv_filtering_icon;
            ImageView ivFilteringIcon = rootView.findViewById(id);
            if (ivFilteringIcon == null) {
                break missingId;
            }

            id = R.id.iv_filtering_state;
            ImageView ivFilteringState = rootView.findViewById(id);
            if (ivFilteringState == null) {
                break missingId;
            }

            id = R.id.iv_manage_account_icon;
            ImageView ivManageAccountIcon = rootView.findViewById(id);
            if (ivManageAccountIcon == null) {
                break missingId;
            }

            id = R.id.iv_manage_policy_icon;
            ImageView ivManagePolicyIcon = rootView.findViewById(id);
            if (ivManagePolicyIcon == null) {
                break missingId;
            }

            id = R.id.layout_filtering_credentials;
            ConstraintLayout layoutFilteringCredentials = rootView.findViewById(id);
            if (layoutFilteringCredentials == null) {
                break missingId;
            }

            id = R.id.layout_filtering_manage_account;
            ConstraintLayout layoutFilteringManageAccount = rootView.findViewById(id);
            if (layoutFilteringManageAccount == null) {
                break missingId;
            }

            id = R.id.layout_filtering_manage_policy;
            ConstraintLayout layoutFilteringManagePolicy = rootView.findViewById(id);
            if (layoutFilteringManagePolicy == null) {
                break missingId;
            }

            id = R.id.layout_filtering_status;
            ConstraintLayout layoutFilteringStatus = rootView.findViewById(id);
            if (layoutFilteringStatus == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_credentials_header_name;
            TextView tvCredentialsHeaderName = rootView.findViewById(id);
            if (tvCredentialsHeaderName == null) {
                break missingId;
            }

            id = R.id.tv_filtering_header_name;
            TextView tvFilteringHeaderName = rootView.findViewById(id);
            if (tvFilteringHeaderName == null) {
                break missingId;
            }

            id = R.id.tv_filtering_status_message;
            TextView tvFilteringStatusMessage = rootView.findViewById(id);
            if (tvFilteringStatusMessage == null) {
                break missingId;
            }

            id = R.id.tv_filtering_status_value;
            TextView tvFilteringStatusValue = rootView.findViewById(id);
            if (tvFilteringStatusValue == null) {
                break missingId;
            }

            id = R.id.tv_manage_account_header_name;
            TextView tvManageAccountHeaderName = rootView.findViewById(id);
            if (tvManageAccountHeaderName == null) {
                break missingId;
            }

            id = R.id.tv_policy_header_name;
            TextView tvPolicyHeaderName = rootView.findViewById(id);
            if (tvPolicyHeaderName == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The arguments are listed in the
            // same order as the constructor's parameters.
            return new FragmentDashboardAccountActionsBinding((ConstraintLayout) rootView, btnCredentialsChange, btnManageAccount, btnPolicyUpdate,
                    cardViewNotificationLayout, guidelineBottom, guidelineEnd, guidelineStart,
                    guidelineTop, iconNotification, ivCredentialsIcon, ivFilteringIcon,
                    ivFilteringState, ivManageAccountIcon, ivManagePolicyIcon,
                    layoutFilteringCredentials, layoutFilteringManageAccount,
                    layoutFilteringManagePolicy, layoutFilteringStatus, separator, textView3,
                    textView4, tvCredentialsHeaderName, tvFilteringHeaderName,
                    tvFilteringStatusMessage, tvFilteringStatusValue, tvManageAccountHeaderName,
                    tvPolicyHeaderName);
        }
        // Reachable only through a break. getResourceName turns the numeric id into a readable
        // name of the form package:id/entry, so a missing btn_policy_update is reported with a
        // name ending in id/btn_policy_update.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a partly filled binding. It either returns a
        // binding with every view set or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
