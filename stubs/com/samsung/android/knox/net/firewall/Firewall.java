// Stand-in for the Samsung Knox SDK's Firewall: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.net.firewall;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Firewall {

    public enum AddressType { IPV4, IPV6 }

    public enum PortLocation { ALL, LOCAL, REMOTE }

    public enum NetworkInterface { ALL_NETWORKS, MOBILE_DATA_ONLY, WIFI_DATA_ONLY }

    public enum Direction { ALL, INPUT, OUTPUT }

    public enum Protocol { ALL, TCP, UDP }

    private boolean enabled;
    private final List<FirewallRule> rules = new ArrayList<>();

    public FirewallResponse enableFirewall(boolean enable) {
        // Only the flag changes; no traffic is filtered.
        enabled = enable;
        return new FirewallResponse(FirewallResponse.Result.SUCCESS, 0, enable ? "Firewall enabled" : "Firewall disabled");
    }

    // One response per entry; an empty (null) entry is refused.
    public FirewallResponse[] addRules(FirewallRule[] newRules) {
        FirewallResponse[] responses = new FirewallResponse[newRules.length];
        for (int i = 0; i < newRules.length; i++) {
            if (newRules[i] == null) {
                responses[i] = new FirewallResponse(FirewallResponse.Result.FAILED, -1, "No rule");
            } else {
                // Kept unchecked, where a device applies the rule to its traffic.
                rules.add(newRules[i]);
                responses[i] = new FirewallResponse(FirewallResponse.Result.SUCCESS, 0, "Rule added");
            }
        }
        return responses;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<FirewallRule> getRules() {
        return new ArrayList<>(rules);
    }

    // Bit mask of rule types, one bit per FirewallRule.RuleType in its order (15 clears all four).
    public FirewallResponse clearRules(int ruleTypes) {
        Iterator<FirewallRule> iterator = rules.iterator();
        while (iterator.hasNext()) {
            if ((ruleTypes & (1 << iterator.next().getRuleType().ordinal())) != 0) {
                iterator.remove();
            }
        }
        return new FirewallResponse(FirewallResponse.Result.SUCCESS, 0, "Rules cleared");
    }
}
