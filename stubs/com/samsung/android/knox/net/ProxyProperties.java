// Stand-in for the Samsung Knox SDK's ProxyProperties: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.net;

import java.util.ArrayList;
import java.util.List;

public class ProxyProperties {

    private String hostname;
    private int portNumber;
    private List<String> exclusionList = new ArrayList<>();
    private String pacFileUrl;

    public ProxyProperties() {
    }

    ProxyProperties(ProxyProperties other) {
        hostname = other.hostname;
        portNumber = other.portNumber;
        exclusionList = new ArrayList<>(other.exclusionList);
        pacFileUrl = other.pacFileUrl;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public int getPortNumber() {
        return portNumber;
    }

    public void setPortNumber(int portNumber) {
        this.portNumber = portNumber;
    }

    public List<String> getExclusionList() {
        return exclusionList;
    }

    public void setExclusionList(List<String> exclusionList) {
        this.exclusionList = exclusionList == null ? new ArrayList<String>() : exclusionList;
    }

    public String getPacFileUrl() {
        return pacFileUrl;
    }

    public void setPacFileUrl(String pacFileUrl) {
        this.pacFileUrl = pacFileUrl;
    }
}
