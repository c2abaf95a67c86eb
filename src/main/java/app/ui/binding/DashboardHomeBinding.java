/*
 * Wraps the inflated dashboard layout in a view-binding object. inflate builds the ScrollView
 * hierarchy and hands it to bind. bind looks up every required child by id, stops at the first one
 * missing, and otherwise passes them all to the constructor. The constructor keeps the cards and
 * several inner layouts as public final fields, so callers reach them without findViewById. The
 * layout and this class must stay in step: a view removed from the layout makes bind throw at
 * runtime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

/**
 * Holds the views of the fragment_dashboard_home layout, whose root is a ScrollView. Only the
 * cards and some inner layouts are kept; every stored field is non-null after a successful bind.
 */
public final class DashboardHomeBinding implements ViewBinding {
    /**
     * Also passed in as dashScroll; bind supplies the same root view for both, and only this field
     * keeps it.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * Card fields drop the dashCard prefix of their ids, so dashCardAppsManager becomes
     * appsManagerCard.
     */
    @NonNull
    public final CardView appsManagerCard;

    @NonNull
    public final CardView appsStoreCard;

    /**
     * From dashCardDebug; the layout_card_debug view is kept apart as debugContentLayout.
     */
    @NonNull
    public final CardView debugCard;

    @NonNull
    public final CardView deviceInfoCard;

    /**
     * From dashCardInfoAbout, so the Info part of the id is dropped as well; dashCardInfoHelp
     * likewise becomes helpCard.
     */
    @NonNull
    public final CardView aboutCard;

    @NonNull
    public final CardView helpCard;

    /**
     * From dashCardLogs; the layout_logs_card view is kept as logsContentLayout.
     */
    @NonNull
    public final CardView logsCard;

    /**
     * From dashCardPublicWifi; the layout_logs_pwifi view is kept as publicWifiLogsLayout.
     */
    @NonNull
    public final CardView publicWifiCard;

    @NonNull
    public final CardView sslCard;

    @NonNull
    public final CardView uninstallCard;

    @NonNull
    public final CardView vpnManagerCard;

    @NonNull
    public final CardView wifiManagerCard;

    @NonNull
    public final LinearLayout aboutContentLayout;

    @NonNull
    public final LinearLayout debugContentLayout;

    @NonNull
    public final LinearLayout helpContentLayout;

    /**
     * Taken from the layout_card_store view.
     */
    @NonNull
    public final LinearLayout storeContentLayout;

    @NonNull
    public final LinearLayout logsContentLayout;

    @NonNull
    public final LinearLayout publicWifiLogsLayout;

    @NonNull
    public final LinearLayout sslLogsLayout;

    @NonNull
    public final LinearLayout uninstallLogsLayout;

    @NonNull
    public final LinearLayout vpnManagerLayout;

    /**
     * Of the 37 arguments, 22 are stored. appsContent, appsSubheader, appsStoreText, dashContent,
     * dashScroll, the three guidelines, infoContent, infoSubheader, layoutCardApps,
     * layoutCardDevInfo, layoutWifiManager, toolsContent and toolsSubheader are only checked for
     * presence in bind.
     */
    public DashboardHomeBinding(@NonNull ScrollView rootView, @NonNull LinearLayout appsContent,
            @NonNull TextView appsSubheader, @NonNull CardView appsManagerCard,
            @NonNull CardView appsStoreCard, @NonNull TextView appsStoreText,
            @NonNull CardView debugCard, @NonNull CardView deviceInfoCard,
            @NonNull CardView aboutCard, @NonNull CardView helpCard,
            @NonNull CardView logsCard, @NonNull CardView publicWifiCard,
            @NonNull CardView sslCard, @NonNull CardView uninstallCard,
            @NonNull CardView vpnManagerCard, @NonNull CardView wifiManagerCard,
            @NonNull ConstraintLayout dashContent, @NonNull ScrollView dashScroll,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineTop, @NonNull LinearLayout infoContent,
            @NonNull TextView infoSubheader, @NonNull LinearLayout layoutCardAbout,
            @NonNull LinearLayout layoutCardApps, @NonNull LinearLayout layoutCardDebug,
            @NonNull LinearLayout layoutCardDevInfo, @NonNull LinearLayout layoutCardHelp,
            @NonNull LinearLayout layoutCardStore, @NonNull LinearLayout layoutLogsCard,
            @NonNull LinearLayout layoutLogsPwifi, @NonNull LinearLayout layoutLogsSsl,
            @NonNull LinearLayout layoutLogsUninstall, @NonNull LinearLayout layoutVpnManager,
            @NonNull LinearLayout layoutWifiManager, @NonNull LinearLayout toolsContent,
            @NonNull TextView toolsSubheader) {
        // The constructor checks nothing itself. The non-null guarantee on these fields comes from
        // bind, which rejects any missing view before it calls the constructor.
        this.rootView = rootView;
        // The card fields keep their argument names, unlike the inner layouts assigned below.
        this.appsManagerCard = appsManagerCard;
        this.appsStoreCard = appsStoreCard;
        this.debugCard = debugCard;
        this.deviceInfoCard = deviceInfoCard;
        this.aboutCard = aboutCard;
        this.helpCard = helpCard;
        this.logsCard = logsCard;
        this.publicWifiCard = publicWifiCard;
        this.sslCard = sslCard;
        this.uninstallCard = uninstallCard;
        this.vpnManagerCard = vpnManagerCard;
        this.wifiManagerCard = wifiManagerCard;
        // Stored names differ from argument names. For example, layoutLogsCard becomes
        // logsContentLayout and layoutLogsPwifi becomes publicWifiLogsLayout, so a layout id
        // change has to be traced through this mapping.
        this.aboutContentLayout = layoutCardAbout;
        this.debugContentLayout = layoutCardDebug;
        this.helpContentLayout = layoutCardHelp;
        this.storeContentLayout = layoutCardStore;
        this.logsContentLayout = layoutLogsCard;
        this.publicWifiLogsLayout = layoutLogsPwifi;
        this.sslLogsLayout = layoutLogsSsl;
        this.uninstallLogsLayout = layoutLogsUninstall;
        this.vpnManagerLayout = layoutVpnManager;
    }

    /**
     * Typed as ScrollView rather than View, so callers need no cast to scroll it.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a parent and is not attached to
     * anything.
     */
    public static DashboardHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes attachToParent as false, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    public static DashboardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the ScrollView itself, with the parent
        // only supplying layout params. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_dashboard_home, parent, false);
        // The view is added before bind runs, so when bind throws, the view has already been added
        // to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Never yields null: bind either returns a binding or throws.
        return bind(root);
    }

    @NonNull
    public static DashboardHomeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A labelled block rather than nested ifs: each failed check breaks out to one shared
        // throw, giving all 35 lookups a single error path.
        missingId: {
            // Lookups run in resource-name order. When several views are missing, the one whose
            // name sorts first is reported, so fixing one can reveal the next.
            id = R.id.apps_content;
            // findChildViewById is generic and the result is cast on assignment, so a view with
            // this id but another type throws ClassCastException here, not the missing-view
            // exception.
            LinearLayout appsContent = ViewBindings.findChildViewById(rootView, id);
            if (appsContent == null) {
                break missingId;
            }

            id = R.id.apps_subheader;
            TextView appsSubheader = ViewBindings.findChildViewById(rootView, id);
            if (appsSubheader == null) {
                break missingId;
            }

            // Card ids begin with dashCard and sort after the apps_ ids, so a missing apps_ view
            // is reported before any missing card.
            id = R.id.dashCardAppsManager;
            CardView appsManagerCard = ViewBindings.findChildViewById(rootView, id);
            if (appsManagerCard == null) {
                break missingId;
            }

            id = R.id.dashCardAppsStore;
            CardView appsStoreCard = ViewBindings.findChildViewById(rootView, id);
            if (appsStoreCard == null) {
                break missingId;
            }

            // appsStoreText is found only to be handed to the constructor, which drops it, yet
            // removing dashCardAppsStoreTV from the layout still makes bind throw.
            id = R.id.dashCardAppsStoreTV;
            TextView appsStoreText = ViewBindings.findChildViewById(rootView, id);
            if (appsStoreText == null) {
                break missingId;
            }

            id = R.id.dashCardDebug;
            CardView debugCard = ViewBindings.findChildViewById(rootView, id);
            if (debugCard == null) {
                break missingId;
            }

            id = R.id.dashCardDeviceInfo;
            CardView deviceInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (deviceInfoCard == null) {
                break missingId;
            }

            id = R.id.dashCardInfoAbout;
            CardView aboutCard = ViewBindings.findChildViewById(rootView, id);
            if (aboutCard == null) {
                break missingId;
            }

            id = R.id.dashCardInfoHelp;
            CardView helpCard = ViewBindings.findChildViewById(rootView, id);
            if (helpCard == null) {
                break missingId;
            }

            id = R.id.dashCardLogs;
            CardView logsCard = ViewBindings.findChildViewById(rootView, id);
            if (logsCard == null) {
                break missingId;
            }

            id = R.id.dashCardPublicWifi;
            CardView publicWifiCard = ViewBindings.findChildViewById(rootView, id);
            if (publicWifiCard == null) {
                break missingId;
            }

            id = R.id.dashCardSSL;
            CardView sslCard = ViewBindings.findChildViewById(rootView, id);
            if (sslCard == null) {
                break missingId;
            }

            // Stored as uninstallCard; the layout_logs_uninstall view becomes uninstallLogsLayout.
            id = R.id.dashCardUninstall;
            CardView uninstallCard = ViewBindings.findChildViewById(rootView, id);
            if (uninstallCard == null) {
                break missingId;
            }

            id = R.id.dashCardVPNManager;
            CardView vpnManagerCard = ViewBindings.findChildViewById(rootView, id);
            if (vpnManagerCard == null) {
                break missingId;
            }

            // wifiManagerCard is stored, but its inner layout_wifi_manager is only checked for
            // presence further down.
            id = R.id.dashCardWifiManager;
            CardView wifiManagerCard = ViewBindings.findChildViewById(rootView, id);
            if (wifiManagerCard == null) {
                break missingId;
            }

            // Must be a ConstraintLayout; it is required but never kept as a field.
            id = R.id.dashContent;
            ConstraintLayout dashContent = ViewBindings.findChildViewById(rootView, id);
            if (dashContent == null) {
                break missingId;
            }

            // The root itself serves as dashScroll. findChildViewById searches only the root's
            // descendants, so the root's own id could not be found that way; it is cast instead,
            // with no null check and no change to id. A root that is not a ScrollView throws
            // ClassCastException here, before the remaining lookups run, rather than the
            // missing-view exception.
            ScrollView dashScroll = (ScrollView) rootView;

            // The guidelines are looked up only to confirm they exist; none is stored, so this
            // binding gives no way to move them from code.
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

            // info_content and info_subheader sort before every layout_ id, so a missing info view
            // is reported ahead of any missing card layout.
            id = R.id.info_content;
            LinearLayout infoContent = ViewBindings.findChildViewById(rootView, id);
            if (infoContent == null) {
                break missingId;
            }

            id = R.id.info_subheader;
            TextView infoSubheader = ViewBindings.findChildViewById(rootView, id);
            if (infoSubheader == null) {
                break missingId;
            }

            id = R.id.layout_card_about;
            LinearLayout layoutCardAbout = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardAbout == null) {
                break missingId;
            }

            // layout_card_apps and layout_card_dev_info are required but not stored, unlike the
            // other card layouts.
            id = R.id.layout_card_apps;
            LinearLayout layoutCardApps = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardApps == null) {
                break missingId;
            }

            // Becomes debugContentLayout in the constructor.
            id = R.id.layout_card_debug;
            LinearLayout layoutCardDebug = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardDebug == null) {
                break missingId;
            }

            id = R.id.layout_card_dev_info;
            LinearLayout layoutCardDevInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardDevInfo == null) {
                break missingId;
            }

            id = R.id.layout_card_help;
            LinearLayout layoutCardHelp = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardHelp == null) {
                break missingId;
            }

            id = R.id.layout_card_store;
            LinearLayout layoutCardStore = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardStore == null) {
                break missingId;
            }

            // Stored as logsContentLayout, while the other layout_logs_ ids become fields ending
            // in LogsLayout.
            id = R.id.layout_logs_card;
            LinearLayout layoutLogsCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogsCard == null) {
                break missingId;
            }

            id = R.id.layout_logs_pwifi;
            LinearLayout layoutLogsPwifi = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogsPwifi == null) {
                break missingId;
            }

            id = R.id.layout_logs_ssl;
            LinearLayout layoutLogsSsl = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogsSsl == null) {
                break missingId;
            }

            id = R.id.layout_logs_uninstall;
            LinearLayout layoutLogsUninstall = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogsUninstall == null) {
                break missingId;
            }

            // The only inner layout stored under a name close to its id, vpnManagerLayout.
            id = R.id.layout_vpn_manager;
            LinearLayout layoutVpnManager = ViewBindings.findChildViewById(rootView, id);
            if (layoutVpnManager == null) {
                break missingId;
            }

            id = R.id.layout_wifi_manager;
            LinearLayout layoutWifiManager = ViewBindings.findChildViewById(rootView, id);
            if (layoutWifiManager == null) {
                break missingId;
            }

            // tools_content and tools_subheader sort last, so they are reported only when every
            // earlier view is present.
            id = R.id.tools_content;
            LinearLayout toolsContent = ViewBindings.findChildViewById(rootView, id);
            if (toolsContent == null) {
                break missingId;
            }

            id = R.id.tools_subheader;
            TextView toolsSubheader = ViewBindings.findChildViewById(rootView, id);
            if (toolsSubheader == null) {
                break missingId;
            }

            // This repeats the earlier cast of the same root, which already succeeded, so it
            // cannot fail here.
            return new DashboardHomeBinding((ScrollView) rootView, appsContent, appsSubheader,
                    appsManagerCard, appsStoreCard, appsStoreText, debugCard, deviceInfoCard,
                    aboutCard, helpCard, logsCard, publicWifiCard, sslCard, uninstallCard,
                    vpnManagerCard, wifiManagerCard, dashContent, dashScroll, guidelineEnd,
                    guidelineStart, guidelineTop, infoContent, infoSubheader, layoutCardAbout,
                    layoutCardApps, layoutCardDebug, layoutCardDevInfo, layoutCardHelp,
                    layoutCardStore, layoutLogsCard, layoutLogsPwifi, layoutLogsSsl,
                    layoutLogsUninstall, layoutVpnManager, layoutWifiManager, toolsContent,
                    toolsSubheader);
        }
        // Reached only through a break, so id holds the lookup that returned null. The dashScroll
        // step never breaks, so it is never the view reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull contract of bind, so a caller
        // that wants to recover has to catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
