/*
 * Shows a support web page in an embedded WebView, set up again on every resume. onCreateView
 * inflates the layout and stores the binding, and onResume reads that binding, so onResume must
 * run after onCreateView. On resume the fragment posts a HideCredentialsResult(false) event, sets
 * up the WebView and installs a client, then loads the support website that Helper returns for
 * this app's package name. The client hides the progress indicators when a page finishes. It sends
 * mailto: and tel: links to other apps through SENDTO and DIAL intents, and loads every other link
 * in the same WebView.
 */
package com.pelmerio.mdm.ui.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.pelmerio.mdm.PelmerioApp;
import com.pelmerio.mdm.backoffice.Logger;

import kotlin.text.StringsKt;

import com.pelmerio.mdm.backoffice.Helper;
import app.backoffice.EventBus;
import app.backoffice.HideCredentialsResult;

import app.ui.binding.HelpBinding;

public final class DashboardFragmentHelp extends Fragment {
    /**
     * Set in onCreateView. Each read checks it for null and throws Kotlin's uninitialized-property
     * exception, naming "binding", instead of skipping the work.
     */
    public HelpBinding binding;

    /**
     * Static accessor that the anonymous WebViewClient uses to read the field through the
     * enclosing fragment. It can return null, and each caller checks for that.
     */
    public static final HelpBinding getBinding(DashboardFragmentHelp help) {
        return help.binding;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, before the WebView is touched, whether or not the page later
        // loads.
        EventBus.INSTANCE.postEvent(new HideCredentialsResult(false));
        // Each nested block reads the field again. If any read finds null, the method ends in
        // throwUninitializedPropertyAccessException, so a resume before onCreateView fails loudly
        // and does not half-configure the view.
        HelpBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.webHelpView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            HelpBinding binding3 = this.binding;
            if (binding3 != null) {
                // JavaScript is turned on here, and the annotation on onResume silences the lint
                // warning about it. The next step also lets scripts open windows without a user
                // gesture.
                binding3.webHelpView.getSettings().setJavaScriptEnabled(true);
                HelpBinding binding4 = this.binding;
                if (binding4 != null) {
                    binding4.webHelpView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    HelpBinding binding5 = this.binding;
                    if (binding5 != null) {
                        WebView webView = binding5.webHelpView;
                        // A transparent background lets the layout behind the WebView show through
                        // until the page paints. The colour is resolved against the application
                        // context.
                        webView.setBackgroundColor(ContextCompat.getColor(PelmerioApp.Companion.getContext(), android.R.color.transparent));
                        HelpBinding binding6 = this.binding;
                        if (binding6 != null) {
                            // A new client replaces the old one on every resume. It reaches the
                            // fragment's current binding through getBinding, so it sees whatever
                            // binding the fragment holds when a callback fires.
                            binding6.webHelpView.setWebViewClient(new WebViewClient() {

                                @Override
                                public void onPageFinished(WebView webView, String url) {
                                    // Runs for every finished page, including later navigations
                                    // inside the WebView. After the first finish the progress
                                    // views simply stay hidden.
                                    Intrinsics.checkNotNullParameter(webView, "view");
                                    Intrinsics.checkNotNullParameter(url, "url");
                                    Logger logger = Logger.instance;
                                    logger.debug(logger.callerTag(), "Page loaded!");
                                    HelpBinding helpBinding = DashboardFragmentHelp.getBinding(DashboardFragmentHelp.this);
                                    if (helpBinding != null) {
                                        // The progress bar and progress text are hidden first, and
                                        // only then is the WebView made visible, so the two are
                                        // never shown together once a page finishes.
                                        helpBinding.progressBar.setVisibility(android.view.View.GONE);
                                        HelpBinding helpBinding2 = DashboardFragmentHelp.getBinding(DashboardFragmentHelp.this);
                                        if (helpBinding2 != null) {
                                            helpBinding2.progressText.setVisibility(android.view.View.GONE);
                                            HelpBinding helpBinding3 = DashboardFragmentHelp.getBinding(DashboardFragmentHelp.this);
                                            if (helpBinding3 != null) {
                                                helpBinding3.webHelpView.setVisibility(android.view.View.VISIBLE);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }

                                @Override
                                @TargetApi(24)
                                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                                    // Overload for API 24 and above, which receives the request
                                    // object. Every branch returns true, so the WebView never
                                    // continues a navigation by itself. Example: "tel:555" starts
                                    // a DIAL intent with that Uri, "mailto:a@b" starts SENDTO, and
                                    // any other URL is passed to loadUrl on the same view.
                                    Intrinsics.checkNotNullParameter(webView, "view");
                                    Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                                    Uri url = webResourceRequest.getUrl();
                                    String uri = url.toString();
                                    Intrinsics.checkNotNullExpressionValue(uri, "uri.toString()");
                                    // startsWith is called with ignoreCase false, so the prefix
                                    // test is case-sensitive. "MAILTO:x" is not caught here and
                                    // falls through to loadUrl.
                                    if (StringsKt.startsWith(uri, "mailto:", false)) {
                                        DashboardFragmentHelp.this.startActivity(new Intent("android.intent.action.SENDTO", url));
                                        return true;
                                    }
                                    String uri2 = url.toString();
                                    Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
                                    // The test is negated, so everything that is neither mailto:
                                    // nor tel: loads in place, and only tel: reaches the DIAL
                                    // intent below.
                                    if (!StringsKt.startsWith(uri2, "tel:", false)) {
                                        webView.loadUrl(url.toString());
                                        return true;
                                    }
                                    DashboardFragmentHelp.this.startActivity(new Intent("android.intent.action.DIAL", url));
                                    return true;
                                }

                                @Override // android.webkit.WebViewClient
                                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                                    // Overload for older API levels, which receives the URL as a
                                    // string. It makes the same three-way split and parses the
                                    // string into a Uri only for the intent branches.
                                    Intrinsics.checkNotNullParameter(webView, "view");
                                    Intrinsics.checkNotNullParameter(url, "url");
                                    if (StringsKt.startsWith(url, "mailto:", false)) {
                                        DashboardFragmentHelp.this.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                                        return true;
                                    } else if (!StringsKt.startsWith(url, "tel:", false)) {
                                        webView.loadUrl(url);
                                        return true;
                                    } else {
                                        DashboardFragmentHelp.this.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(url)));
                                        return true;
                                    }
                                }
                            });
                            HelpBinding binding7 = this.binding;
                            if (binding7 != null) {
                                WebView webView2 = binding7.webHelpView;
                                // The support info is looked up by package name. checkNotNull
                                // throws before loadUrl if no support website is returned, so the
                                // page never starts loading in that case.
                                Helper helper = new Helper();
                                String packageName = PelmerioApp.Companion.getContext().getPackageName();
                                Intrinsics.checkNotNullExpressionValue(packageName, "PelmerioApp.applicationContext().packageName");
                                String supportUrl = helper.getSupportInfo(packageName).getSupportWebsite();
                                Intrinsics.checkNotNull(supportUrl);
                                // The page loads only after the client is installed, so the very
                                // first page also passes through onPageFinished and the link
                                // handling.
                                webView2.loadUrl(supportUrl);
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
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own layout inflater and no parent container, ignoring the
        // inflater and container that were passed in. The root becomes the fragment's view.
        HelpBinding inflate = HelpBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate != null) {
            return inflate.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
