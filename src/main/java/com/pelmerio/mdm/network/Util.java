/*
 * Collects the DNS servers of every connected network that has the same type and subtype as the
 * active network. Duplicates are removed, and the list keeps the order in which servers were first
 * seen. Any throwable is rethrown unchecked.
 */
package com.pelmerio.mdm.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


public class Util {

    public static List<InetAddress> getDnsServers(Context context) {
        try {
            Set<InetAddress> uniqueDnsServers = new HashSet<>();
            List<InetAddress> dnsServers = new ArrayList<>();
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network there is nothing to match against, so the result is an empty
            // list.
            if (activeNetworkInfo == null) {
                return dnsServers;
            }
            // Below API 21 the result is always empty, because getAllNetworks and
            // getLinkProperties need that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                for (Network network : connectivityManager.getAllNetworks()) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    // With Wi-Fi active, for example, connected mobile networks are skipped and
                    // only connected Wi-Fi networks contribute servers.
                    if (networkInfo != null
                            && networkInfo.isConnected()
                            && networkInfo.getType() == activeNetworkInfo.getType()
                            && networkInfo.getSubtype() == activeNetworkInfo.getSubtype()) {
                        for (InetAddress dnsServer : connectivityManager.getLinkProperties(network).getDnsServers()) {
                            // The set tests for repeats and the list keeps the order. A server
                            // listed by two networks appears once, at the place where it was first
                            // seen.
                            if (uniqueDnsServers.add(dnsServer)) {
                                dnsServers.add(dnsServer);
                            }
                        }
                    }
                }
            }
            return dnsServers;
        } catch (Throwable throwable) {
            // sneakyThrow throws on its own and never returns. The throw keyword here only
            // satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
