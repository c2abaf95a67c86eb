// Stand-in for the Samsung Knox SDK's FirewallRule: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.net.firewall;

import com.samsung.android.knox.AppIdentity;

public class FirewallRule {

    public enum RuleType { ALLOW, DENY, REDIRECT, REDIRECT_EXCEPTION }

    private final RuleType ruleType;
    private final Firewall.AddressType addressType;
    private String ipAddress;
    private String portNumber;
    private String targetIpAddress;
    private String targetPortNumber;
    private Firewall.PortLocation portLocation = Firewall.PortLocation.ALL;
    private Firewall.NetworkInterface networkInterface = Firewall.NetworkInterface.ALL_NETWORKS;
    private Firewall.Direction direction = Firewall.Direction.ALL;
    private Firewall.Protocol protocol = Firewall.Protocol.ALL;
    private AppIdentity application;

    public FirewallRule(RuleType ruleType, Firewall.AddressType addressType) {
        this.ruleType = ruleType;
        this.addressType = addressType;
    }

    public RuleType getRuleType() {
        return ruleType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getPortNumber() {
        return portNumber;
    }

    public void setPortNumber(String portNumber) {
        this.portNumber = portNumber;
    }

    public String getTargetIpAddress() {
        return targetIpAddress;
    }

    public void setTargetIpAddress(String targetIpAddress) {
        this.targetIpAddress = targetIpAddress;
    }

    public String getTargetPortNumber() {
        return targetPortNumber;
    }

    public void setTargetPortNumber(String targetPortNumber) {
        this.targetPortNumber = targetPortNumber;
    }

    public Firewall.PortLocation getPortLocation() {
        return portLocation;
    }

    public void setPortLocation(Firewall.PortLocation portLocation) {
        this.portLocation = portLocation;
    }

    public Firewall.NetworkInterface getNetworkInterface() {
        return networkInterface;
    }

    public void setNetworkInterface(Firewall.NetworkInterface networkInterface) {
        this.networkInterface = networkInterface;
    }

    public Firewall.Direction getDirection() {
        return direction;
    }

    public void setDirection(Firewall.Direction direction) {
        this.direction = direction;
    }

    public Firewall.Protocol getProtocol() {
        return protocol;
    }

    public void setProtocol(Firewall.Protocol protocol) {
        this.protocol = protocol;
    }

    public AppIdentity getApplication() {
        return application;
    }

    public void setApplication(AppIdentity application) {
        this.application = application;
    }
}
