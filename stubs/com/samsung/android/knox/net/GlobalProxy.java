// Stand-in for the Samsung Knox SDK's GlobalProxy: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.net;

public class GlobalProxy {

    // The device keeps its own copy, so later changes to the caller's object don't reach it.
    private ProxyProperties proxy;

    // 1 on success; null clears the proxy; -1 when neither a host nor a PAC file is given.
    public int setGlobalProxy(ProxyProperties properties) {
        if (properties == null) {
            proxy = null;
            return 1;
        }
        if (properties.getHostname() == null && properties.getPacFileUrl() == null) {
            return -1;
        }
        // Only stored; device traffic is not proxied.
        proxy = new ProxyProperties(properties);
        return 1;
    }

    public ProxyProperties getGlobalProxy() {
        return proxy == null ? null : new ProxyProperties(proxy);
    }
}
