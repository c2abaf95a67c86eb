/*
 * Wraps the dashboard home layout in one object that holds a typed reference to each of its
 * required views, so callers can use fields instead of repeated ID lookups. Either inflate
 * overload builds R.layout.fragment_dashboard_home and passes its root to bind. bind can also be
 * called directly on a root that was inflated elsewhere. bind finds each required view by resource
 * ID and hands them all to the private constructor, which stores them in final fields. If any
 * lookup fails, bind throws instead of returning a partly filled binding, and getRoot gives back
 * the ScrollView at the top of the hierarchy.
 */
package com.pelmerio.mdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmerio.mdm.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class. Instances can only come from bind, directly or through inflate, because the constructor
 * is private.
 */
public final class FragmentDashboardHomeBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy, reachable only through getRoot. bind stores the same object
   * in fragmentContainer, so both refer to one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout appsContent;

  @NonNull
  public final TextView appsSubheader;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView dashCardAccountInfo;

  @NonNull
  public final CardView dashCardAppsManager;

  @NonNull
  public final CardView dashCardAppsStore;

  @NonNull
  public final TextView dashCardAppsStoreTV;

  @NonNull
  public final CardView dashCardDebug;

  @NonNull
  public final CardView dashCardDeviceInfo;

  @NonNull
  public final CardView dashCardInfoAbout;

  @NonNull
  public final CardView dashCardInfoHelp;

  @NonNull
  public final CardView dashCardLogs;

  @NonNull
  public final CardView dashCardPublicWifi;

  @NonNull
  public final CardView dashCardSSL;

  @NonNull
  public final CardView dashCardUninstall;

  @NonNull
  public final CardView dashCardVPNManager;

  @NonNull
  public final CardView dashCardWifiManager;

  @NonNull
  public final ConstraintLayout dashContent;

  /**
   * This view is not looked up by ID like the others. bind assigns the root view itself here, so
   * this field and getRoot() always return the same ScrollView instance.
   */
  @NonNull
  public final ScrollView fragmentContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView homeUserIdOrName;

  @NonNull
  public final ImageView homeUserLogo;

  @NonNull
  public final TextView homeUserType;

  @NonNull
  public final LinearLayout infoContent;

  @NonNull
  public final TextView infoSubheader;

  @NonNull
  public final LinearLayout layoutCardAbout;

  @NonNull
  public final LinearLayout layoutCardApps;

  @NonNull
  public final LinearLayout layoutCardDebug;

  @NonNull
  public final LinearLayout layoutCardDevInfo;

  @NonNull
  public final LinearLayout layoutCardHelp;

  @NonNull
  public final LinearLayout layoutCardStore;

  @NonNull
  public final LinearLayout layoutLogsCard;

  @NonNull
  public final LinearLayout layoutLogsPwifi;

  @NonNull
  public final LinearLayout layoutLogsSsl;

  @NonNull
  public final LinearLayout layoutLogsUninstall;

  @NonNull
  public final ConstraintLayout layoutPaymentAmountCard;

  @NonNull
  public final LinearLayout layoutVpnManager;

  @NonNull
  public final LinearLayout layoutWifiManager;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final LinearLayout toolsContent;

  @NonNull
  public final TextView toolsSubheader;

  @NonNull
  public final TextView tvBillingAmount;

  @NonNull
  public final TextView tvBillingInfo;

  /**
   * Arguments are matched to fields by position only, and many share a type, such as the thirteen
   * CardViews. Swapping two of them in the call from bind would still compile but would wire the
   * wrong views. The constructor does no null checks of its own; it relies on bind having rejected
   * every missing view first.
   */
  private FragmentDashboardHomeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout appsContent, @NonNull TextView appsSubheader,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView dashCardAccountInfo,
      @NonNull CardView dashCardAppsManager, @NonNull CardView dashCardAppsStore,
      @NonNull TextView dashCardAppsStoreTV, @NonNull CardView dashCardDebug,
      @NonNull CardView dashCardDeviceInfo, @NonNull CardView dashCardInfoAbout,
      @NonNull CardView dashCardInfoHelp, @NonNull CardView dashCardLogs,
      @NonNull CardView dashCardPublicWifi, @NonNull CardView dashCardSSL,
      @NonNull CardView dashCardUninstall, @NonNull CardView dashCardVPNManager,
      @NonNull CardView dashCardWifiManager, @NonNull ConstraintLayout dashContent,
      @NonNull ScrollView fragmentContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull TextView homeUserIdOrName, @NonNull ImageView homeUserLogo,
      @NonNull TextView homeUserType, @NonNull LinearLayout infoContent,
      @NonNull TextView infoSubheader, @NonNull LinearLayout layoutCardAbout,
      @NonNull LinearLayout layoutCardApps, @NonNull LinearLayout layoutCardDebug,
      @NonNull LinearLayout layoutCardDevInfo, @NonNull LinearLayout layoutCardHelp,
      @NonNull LinearLayout layoutCardStore, @NonNull LinearLayout layoutLogsCard,
      @NonNull LinearLayout layoutLogsPwifi, @NonNull LinearLayout layoutLogsSsl,
      @NonNull LinearLayout layoutLogsUninstall,
      @NonNull ConstraintLayout layoutPaymentAmountCard, @NonNull LinearLayout layoutVpnManager,
      @NonNull LinearLayout layoutWifiManager, @NonNull ConstraintLayout relativeLayout,
      @NonNull LinearLayout toolsContent, @NonNull TextView toolsSubheader,
      @NonNull TextView tvBillingAmount, @NonNull TextView tvBillingInfo) {
    this.rootView = rootView;
    this.appsContent = appsContent;
    this.appsSubheader = appsSubheader;
    this.constraintLayout = constraintLayout;
    this.dashCardAccountInfo = dashCardAccountInfo;
    this.dashCardAppsManager = dashCardAppsManager;
    this.dashCardAppsStore = dashCardAppsStore;
    this.dashCardAppsStoreTV = dashCardAppsStoreTV;
    this.dashCardDebug = dashCardDebug;
    this.dashCardDeviceInfo = dashCardDeviceInfo;
    this.dashCardInfoAbout = dashCardInfoAbout;
    this.dashCardInfoHelp = dashCardInfoHelp;
    this.dashCardLogs = dashCardLogs;
    this.dashCardPublicWifi = dashCardPublicWifi;
    this.dashCardSSL = dashCardSSL;
    this.dashCardUninstall = dashCardUninstall;
    this.dashCardVPNManager = dashCardVPNManager;
    this.dashCardWifiManager = dashCardWifiManager;
    this.dashContent = dashContent;
    this.fragmentContainer = fragmentContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.homeUserIdOrName = homeUserIdOrName;
    this.homeUserLogo = homeUserLogo;
    this.homeUserType = homeUserType;
    this.infoContent = infoContent;
    this.infoSubheader = infoSubheader;
    this.layoutCardAbout = layoutCardAbout;
    this.layoutCardApps = layoutCardApps;
    this.layoutCardDebug = layoutCardDebug;
    this.layoutCardDevInfo = layoutCardDevInfo;
    this.layoutCardHelp = layoutCardHelp;
    this.layoutCardStore = layoutCardStore;
    this.layoutLogsCard = layoutLogsCard;
    this.layoutLogsPwifi = layoutLogsPwifi;
    this.layoutLogsSsl = layoutLogsSsl;
    this.layoutLogsUninstall = layoutLogsUninstall;
    this.layoutPaymentAmountCard = layoutPaymentAmountCard;
    this.layoutVpnManager = layoutVpnManager;
    this.layoutWifiManager = layoutWifiManager;
    this.relativeLayout = relativeLayout;
    this.toolsContent = toolsContent;
    this.toolsSubheader = toolsSubheader;
    this.tvBillingAmount = tvBillingAmount;
    this.tvBillingInfo = tvBillingInfo;
  }

  /**
   * The return type is narrowed from View to ScrollView, which a covariant override allows, so
   * callers get scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has no container to build the root's layout parameters
   * for. The returned hierarchy is detached, and the caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so this call returns the layout's own root
    // rather than parent. Passing parent still lets the inflater create layout parameters for the
    // root that fit the parent's type. Any attaching is then done separately just below.
    View root = inflater.inflate(R.layout.fragment_dashboard_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the same lookups and failure rules
    // apply in both cases.
    return bind(root);
  }

  /**
   * Checks 44 required IDs in a fixed order, then takes the root itself as the forty-fifth view.
   * findViewById searches rootView and all its descendants. If several views share an ID, the
   * first one its traversal meets is the one bound. The result is either a complete binding or an
   * exception, never a binding with null fields.
   */
  @NonNull
  public static FragmentDashboardHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed, for the error message below.
    int id;
    // The labeled block gives every lookup a single exit. Any missing view breaks straight to the
    // error path and skips the constructor call at its end.
    missingId: {
      // Each step sets id before searching. For example, if apps_content is absent, the break
      // leaves id equal to R.id.apps_content, and the exception names that view.
      id = R.id.apps_content;
      LinearLayout appsContent = rootView.findViewById(id);
      if (appsContent == null) {
        break missingId;
      }

      id = R.id.apps_subheader;
      TextView appsSubheader = rootView.findViewById(id);
      if (appsSubheader == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dashCardAccountInfo;
      CardView dashCardAccountInfo = rootView.findViewById(id);
      if (dashCardAccountInfo == null) {
        break missingId;
      }

      id = R.id.dashCardAppsManager;
      CardView dashCardAppsManager = rootView.findViewById(id);
      if (dashCardAppsManager == null) {
        break missingId;
      }

      id = R.id.dashCardAppsStore;
      CardView dashCardAppsStore = rootView.findViewById(id);
      if (dashCardAppsStore == null) {
        break missingId;
      }

      id = R.id.dashCardAppsStoreTV;
      TextView dashCardAppsStoreTV = rootView.findViewById(id);
      if (dashCardAppsStoreTV == null) {
        break missingId;
      }

      id = R.id.dashCardDebug;
      CardView dashCardDebug = rootView.findViewById(id);
      if (dashCardDebug == null) {
        break missingId;
      }

      id = R.id.dashCardDeviceInfo;
      CardView dashCardDeviceInfo = rootView.findViewById(id);
      if (dashCardDeviceInfo == null) {
        break missingId;
      }

      id = R.id.dashCardInfoAbout;
      CardView dashCardInfoAbout = rootView.findViewById(id);
      if (dashCardInfoAbout == null) {
        break missingId;
      }

      id = R.id.dashCardInfoHelp;
      CardView dashCardInfoHelp = rootView.findViewById(id);
      if (dashCardInfoHelp == null) {
        break missingId;
      }

      id = R.id.dashCardLogs;
      CardView dashCardLogs = rootView.findViewById(id);
      if (dashCardLogs == null) {
        break missingId;
      }

      id = R.id.dashCardPublicWifi;
      CardView dashCardPublicWifi = rootView.findViewById(id);
      if (dashCardPublicWifi == null) {
        break missingId;
      }

      id = R.id.dashCardSSL;
      CardView dashCardSSL = rootView.findViewById(id);
      if (dashCardSSL == null) {
        break missingId;
      }

      id = R.id.dashCardUninstall;
      CardView dashCardUninstall = rootView.findViewById(id);
      if (dashCardUninstall == null) {
        break missingId;
      }

      id = R.id.dashCardVPNManager;
      CardView dashCardVPNManager = rootView.findViewById(id);
      if (dashCardVPNManager == null) {
        break missingId;
      }

      id = R.id.dashCardWifiManager;
      CardView dashCardWifiManager = rootView.findViewById(id);
      if (dashCardWifiManager == null) {
        break missingId;
      }

      id = R.id.dashContent;
      ConstraintLayout dashContent = rootView.findViewById(id);
      if (dashContent == null) {
        break missingId;
      }

      // No lookup or null check is needed here, since the root is used directly. The cast throws
      // ClassCastException if the root is not a ScrollView, but only after the eighteen lookups
      // above have all succeeded.
      ScrollView fragmentContainer = (ScrollView) rootView;

      // Lookups resume after the root cast. The order still matters because only the first missing
      // ID in this sequence is reported.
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

      id = R.id.home_user_id_or_name;
      TextView homeUserIdOrName = rootView.findViewById(id);
      if (homeUserIdOrName == null) {
        break missingId;
      }

      id = R.id.home_user_logo;
      ImageView homeUserLogo = rootView.findViewById(id);
      if (homeUserLogo == null) {
        break missingId;
      }

      id = R.id.home_user_type;
      TextView homeUserType = rootView.findViewById(id);
      if (homeUserType == null) {
        break missingId;
      }

      id = R.id.info_content;
      LinearLayout infoContent = rootView.findViewById(id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.info_subheader;
      TextView infoSubheader = rootView.findViewById(id);
      if (infoSubheader == null) {
        break missingId;
      }

      id = R.id.layout_card_about;
      LinearLayout layoutCardAbout = rootView.findViewById(id);
      if (layoutCardAbout == null) {
        break missingId;
      }

      id = R.id.layout_card_apps;
      LinearLayout layoutCardApps = rootView.findViewById(id);
      if (layoutCardApps == null) {
        break missingId;
      }

      id = R.id.layout_card_debug;
      LinearLayout layoutCardDebug = rootView.findViewById(id);
      if (layoutCardDebug == null) {
        break missingId;
      }

      id = R.id.layout_card_dev_info;
      LinearLayout layoutCardDevInfo = rootView.findViewById(id);
      if (layoutCardDevInfo == null) {
        break missingId;
      }

      id = R.id.layout_card_help;
      LinearLayout layoutCardHelp = rootView.findViewById(id);
      if (layoutCardHelp == null) {
        break missingId;
      }

      id = R.id.layout_card_store;
      LinearLayout layoutCardStore = rootView.findViewById(id);
      if (layoutCardStore == null) {
        break missingId;
      }

      id = R.id.layout_logs_card;
      LinearLayout layoutLogsCard = rootView.findViewById(id);
      if (layoutLogsCard == null) {
        break missingId;
      }

      id = R.id.layout_logs_pwifi;
      LinearLayout layoutLogsPwifi = rootView.findViewById(id);
      if (layoutLogsPwifi == null) {
        break missingId;
      }

      id = R.id.layout_logs_ssl;
      LinearLayout layoutLogsSsl = rootView.findViewById(id);
      if (layoutLogsSsl == null) {
        break missingId;
      }

      id = R.id.layout_logs_uninstall;
      LinearLayout layoutLogsUninstall = rootView.findViewById(id);
      if (layoutLogsUninstall == null) {
        break missingId;
      }

      id = R.id.layout_payment_amount_card;
      ConstraintLayout layoutPaymentAmountCard = rootView.findViewById(id);
      if (layoutPaymentAmountCard == null) {
        break missingId;
      }

      id = R.id.layout_vpn_manager;
      LinearLayout layoutVpnManager = rootView.findViewById(id);
      if (layoutVpnManager == null) {
        break missingId;
      }

      id = R.id.layout_wifi_manager;
      LinearLayout layoutWifiManager = rootView.findViewById(id);
      if (layoutWifiManager == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tools_content;
      LinearLayout toolsContent = rootView.findViewById(id);
      if (toolsContent == null) {
        break missingId;
      }

      id = R.id.tools_subheader;
      TextView toolsSubheader = rootView.findViewById(id);
      if (toolsSubheader == null) {
        break missingId;
      }

      id = R.id.tv_billing_amount;
      TextView tvBillingAmount = rootView.findViewById(id);
      if (tvBillingAmount == null) {
        break missingId;
      }

      // This is the last required lookup; once it passes, every local holds a non-null view.
      id = R.id.tv_billing_info;
      TextView tvBillingInfo = rootView.findViewById(id);
      if (tvBillingInfo == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned non-null. The root is cast to ScrollView a
      // second time for the private root field, so rootView and fragmentContainer end up as the
      // same object.
      return new FragmentDashboardHomeBinding((ScrollView) rootView, appsContent, appsSubheader,
          constraintLayout, dashCardAccountInfo, dashCardAppsManager, dashCardAppsStore,
          dashCardAppsStoreTV, dashCardDebug, dashCardDeviceInfo, dashCardInfoAbout,
          dashCardInfoHelp, dashCardLogs, dashCardPublicWifi, dashCardSSL, dashCardUninstall,
          dashCardVPNManager, dashCardWifiManager, dashContent, fragmentContainer, guidelineEnd,
          guidelineStart, guidelineTop, homeUserIdOrName, homeUserLogo, homeUserType, infoContent,
          infoSubheader, layoutCardAbout, layoutCardApps, layoutCardDebug, layoutCardDevInfo,
          layoutCardHelp, layoutCardStore, layoutLogsCard, layoutLogsPwifi, layoutLogsSsl,
          layoutLogsUninstall, layoutPaymentAmountCard, layoutVpnManager, layoutWifiManager,
          relativeLayout, toolsContent, toolsSubheader, tvBillingAmount, tvBillingInfo);
    }
    // Runs only after a break. getResourceName turns the int ID into a readable name of the form
    // package:id/entry; for example, when tools_subheader is missing, the name ends in
    // id/tools_subheader.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even if several are absent, so fixing
    // one may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
