/*
 * Loads a fixed captive-portal page in a WebView and leaves it when navigation reaches certain
 * sites. onCreateView inflates the layout, hides the WebView and shows a progress bar. onStart
 * enables JavaScript, installs a client and loads the page. The client reveals the WebView when
 * any page finishes. Before each page loads it checks the URL against a list of substrings and
 * navigates to the home destination on a match.
 */
package com.pelmerio.mdm.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import com.pelmerio.mdm.backoffice.Logger;
import com.pelmerio.mdm.jnet.R;

import kotlin.text.StringsKt;

import app.ui.binding.DashboardWifiBinding;

public final class DashboardFragmentWifi extends Fragment {
    /**
     * Set in onCreateView, and read by onStart and the client's callbacks.
     */
    public DashboardWifiBinding binding;

    /**
     * Static accessor that lets the anonymous WebViewClient read the enclosing fragment's binding.
     * It can return null, and callers check for that.
     */
    public static final DashboardWifiBinding getBinding(DashboardFragmentWifi wifi) {
        return wifi.binding;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DashboardWifiBinding inflate = DashboardWifiBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate != null) {
            // INVISIBLE keeps the view's space in the layout, so revealing it later in
            // onPageFinished does not shift the layout.
            inflate.captiveWebView.setVisibility(android.view.View.INVISIBLE);
            DashboardWifiBinding dashboardWifiBinding = this.binding;
            if (dashboardWifiBinding != null) {
                dashboardWifiBinding.captiveProgressBar.setVisibility(android.view.View.VISIBLE);
                DashboardWifiBinding dashboardWifiBinding2 = this.binding;
                if (dashboardWifiBinding2 != null) {
                    return dashboardWifiBinding2.getRoot();
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        DashboardWifiBinding dashboardWifiBinding = this.binding;
        if (dashboardWifiBinding != null) {
            dashboardWifiBinding.captiveWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            DashboardWifiBinding dashboardWifiBinding2 = this.binding;
            if (dashboardWifiBinding2 != null) {
                // onStart runs each time the fragment becomes visible, so these settings, the
                // client and the page load are all repeated on every return to the fragment.
                dashboardWifiBinding2.captiveWebView.getSettings().setJavaScriptEnabled(true);
                DashboardWifiBinding dashboardWifiBinding3 = this.binding;
                if (dashboardWifiBinding3 != null) {
                    dashboardWifiBinding3.captiveWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    DashboardWifiBinding dashboardWifiBinding4 = this.binding;
                    if (dashboardWifiBinding4 != null) {
                        dashboardWifiBinding4.captiveWebView.setWebViewClient(new WebViewClient() {

                            @Override
                            public void onPageFinished(WebView webView, String url) {
                                Intrinsics.checkNotNullParameter(webView, "view");
                                Intrinsics.checkNotNullParameter(url, "url");
                                Logger logger = Logger.instance;
                                logger.info(logger.callerTag(), Intrinsics.stringPlus("Captive: Finished loading URL - ", url));
                                DashboardWifiBinding wifiBinding = DashboardFragmentWifi.getBinding(DashboardFragmentWifi.this);
                                if (wifiBinding != null) {
                                    wifiBinding.captiveWebView.setVisibility(android.view.View.VISIBLE);
                                    DashboardWifiBinding wifiBinding2 = DashboardFragmentWifi.getBinding(DashboardFragmentWifi.this);
                                    if (wifiBinding2 != null) {
                                        wifiBinding2.captiveProgressBar.setVisibility(android.view.View.INVISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }

                            @Override // android.webkit.WebViewClient
                            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                                // checkNotNull throws if the WebView reports no URL, before the
                                // substring checks run.
                                super.onPageStarted(webView, url, bitmap);
                                Logger logger = Logger.instance;
                                logger.debug(logger.callerTag(), "Page loading started!");
                                Intrinsics.checkNotNull(url);
                                // Leave the captive portal page when one of these sites is opened
                                if (StringsKt.contains(url, "facebook", false) || StringsKt.contains(url, "google", false) || StringsKt.contains(url, "bing", false) || StringsKt.contains(url, "yahoo", false) || StringsKt.contains(url, "sex", false) || StringsKt.contains(url, "youtube", false) || StringsKt.contains(url, "wikipedia", false)) {
                                    logger.debug(logger.callerTag(), "User navigated to a banned website!");
                                    FragmentKt.findNavController(DashboardFragmentWifi.this).navigate(R.id.action_dashboardFragmentWifi_to_dashboardFragmentHome);
                                    return;
                                }
                                // A URL that matches none of the substrings is only logged, and
                                // loading continues normally.
                                logger.debug(logger.callerTag(), "Endpoint reached!");
                            }
                        });
                        DashboardWifiBinding dashboardWifiBinding5 = this.binding;
                        if (dashboardWifiBinding5 != null) {
                            // The load happens after the client is installed, so the first page
                            // already goes through onPageStarted and onPageFinished.
                            dashboardWifiBinding5.captiveWebView.loadUrl("http://portal.example/captive");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
