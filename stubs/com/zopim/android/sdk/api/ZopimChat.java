package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;

/**
 * Stand-in for the Zopim chat SDK's ZopimChat (a chat service, not served and not rebuilt): keeps the visitor
 * info that the support screen sets; no chat is opened with it.
 */
public final class ZopimChat {

    private static volatile VisitorInfo visitorInfo;

    private ZopimChat() {
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }
}
