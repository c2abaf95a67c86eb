// Stand-in for the Samsung Knox SDK's ApnSettings: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.net.apn;

public class ApnSettings {

    private long id;
    private String name;
    private String apn;
    private String mcc;
    private String mnc;
    private String user;
    private String server;
    private String proxy;
    private int port;
    private String mmsProxy;
    private String mmsc;
    private String type;
    private int authType;
    private String protocol;
    private String roamingProtocol;

    ApnSettings(long id, String name, String apn, String mcc, String mnc, String type, String protocol) {
        this.id = id;
        this.name = name;
        this.apn = apn;
        this.mcc = mcc;
        this.mnc = mnc;
        this.type = type;
        this.protocol = protocol;
        this.roamingProtocol = protocol;
    }

    ApnSettings(ApnSettings other) {
        id = other.id;
        name = other.name;
        apn = other.apn;
        mcc = other.mcc;
        mnc = other.mnc;
        user = other.user;
        server = other.server;
        proxy = other.proxy;
        port = other.port;
        mmsProxy = other.mmsProxy;
        mmsc = other.mmsc;
        type = other.type;
        authType = other.authType;
        protocol = other.protocol;
        roamingProtocol = other.roamingProtocol;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getApn() {
        return apn;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public String getUser() {
        return user;
    }

    public String getServer() {
        return server;
    }

    public String getProxy() {
        return proxy;
    }

    public int getPort() {
        return port;
    }

    public String getMmsProxy() {
        return mmsProxy;
    }

    public String getMmsc() {
        return mmsc;
    }

    public String getType() {
        return type;
    }

    public int getAuthType() {
        return authType;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getRoamingProtocol() {
        return roamingProtocol;
    }

    public void setRoamingProtocol(String roamingProtocol) {
        this.roamingProtocol = roamingProtocol;
    }
}
