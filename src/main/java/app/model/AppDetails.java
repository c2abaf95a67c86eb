/*
 * Holds a set of device and app identifiers, a version code, two flags and several key strings as
 * one mutable record, with every field public and most also reachable through setters. The
 * constructor requires a non-null androidID and accepts null for everything else. equals, hashCode
 * and toString all cover the same thirteen constructor fields in declaration order and leave out
 * id, so two records that differ only in id compare equal and hash alike. Fields can be reassigned
 * after construction, so an instance used as a hash key must not be changed while it is stored.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppDetails {
    /**
     * Not a constructor argument: it stays 0 until setId assigns it, and it plays no part in
     * equals, hashCode or toString.
     */
    public int id;
    /**
     * The only field whose null is rejected, both here and in setAndroidID; hashCode calls its
     * hashCode without a null guard, so it must stay non-null.
     */
    public String androidID;
    public Long versionCode;
    public String instanceID;
    public String fireID;
    public String uKey;
    public String pKey;
    public String tKey;
    public String dKey;
    public String sKey;
    /**
     * Has a getter but no setter, so after construction it changes only through direct field
     * assignment.
     */
    public Boolean isMdm;
    public String build_type;
    public String deviceInfo;
    public Boolean vpnAlwaysOn;

    /**
     * unique_key, pass_key, token_key, device_key and server_key are stored into uKey, pKey, tKey,
     * dKey and sKey in that order, and device_info and vpn_always_on into deviceInfo and
     * vpnAlwaysOn.
     */
    public AppDetails(
            String androidID,
            Long versionCode,
            String instanceID,
            String fireID,
            String unique_key,
            String pass_key,
            String token_key,
            String device_key,
            String server_key,
            Boolean isMdm,
            String build_type,
            String device_info,
            Boolean vpn_always_on
    ) {
        // Throws before any field is assigned, so a null androidID never yields a partly built
        // record.
        Intrinsics.checkNotNullParameter(androidID, "androidID");
        this.androidID = androidID;
        this.versionCode = versionCode;
        this.instanceID = instanceID;
        this.fireID = fireID;
        this.uKey = unique_key;
        this.pKey = pass_key;
        this.tKey = token_key;
        this.dKey = device_key;
        this.sKey = server_key;
        this.isMdm = isMdm;
        this.build_type = build_type;
        this.deviceInfo = device_info;
        this.vpnAlwaysOn = vpn_always_on;
    }

    public final void setVpnAlwaysOn(Boolean value) {
        this.vpnAlwaysOn = value;
    }

    public final String getAndroidID() {
        return this.androidID;
    }

    public final String getBuildType() {
        return this.build_type;
    }

    public final String getDKey() {
        return this.dKey;
    }

    public final String getDeviceInfo() {
        return this.deviceInfo;
    }

    public final String getFireID() {
        return this.fireID;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AppDetails)) {
            return false;
        } else {
            // Each field is compared with Intrinsics.areEqual, which counts two nulls as equal and
            // otherwise defers to equals. The chain returns false at the first mismatch, in
            // declaration order.
            if (!Intrinsics.areEqual(this.androidID, ((AppDetails) other).androidID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.versionCode, ((AppDetails) other).versionCode)) return false;
            else if (!Intrinsics.areEqual(this.instanceID, ((AppDetails) other).instanceID)) return false;
            else if (!Intrinsics.areEqual(this.fireID, ((AppDetails) other).fireID)) return false;
            else if (!Intrinsics.areEqual(this.uKey, ((AppDetails) other).uKey)) return false;
            else if (!Intrinsics.areEqual(this.pKey, ((AppDetails) other).pKey)) return false;
            else if (!Intrinsics.areEqual(this.tKey, ((AppDetails) other).tKey)) return false;
            else if (!Intrinsics.areEqual(this.dKey, ((AppDetails) other).dKey)) return false;
            else if (!Intrinsics.areEqual(this.sKey, ((AppDetails) other).sKey)) return false;
            else if (!Intrinsics.areEqual(this.isMdm, ((AppDetails) other).isMdm)) return false;
            else if (!Intrinsics.areEqual(this.build_type, ((AppDetails) other).build_type)) return false;
            else if (!Intrinsics.areEqual(this.deviceInfo, ((AppDetails) other).deviceInfo)) return false;
            else {
                // Reached only when all twelve earlier fields matched, so the last field alone
                // decides the result.
                return Intrinsics.areEqual(this.vpnAlwaysOn, ((AppDetails) other).vpnAlwaysOn);
            }
        }
    }

    public final int getId() {
        return this.id;
    }

    public final String getInstanceID() {
        return this.instanceID;
    }

    public final String getPKey() {
        return this.pKey;
    }

    @Override
    public int hashCode() {
        // Folds fields with the usual multiply-by-31 scheme starting from androidID, and each
        // nullable field adds 0 when null. If only androidID is set, the result is
        // androidID.hashCode() times 31 to the twelfth power, wrapping on int overflow.
        int result = (this.androidID.hashCode() * 31 + (this.versionCode == null ? 0 : this.versionCode.hashCode())) * 31 + (this.instanceID == null ? 0 : this.instanceID.hashCode());
        result = result * 31 + (this.fireID == null ? 0 : this.fireID.hashCode());
        result = result * 31 + (this.uKey == null ? 0 : this.uKey.hashCode());
        result = result * 31 + (this.pKey == null ? 0 : this.pKey.hashCode());
        result = result * 31 + (this.tKey == null ? 0 : this.tKey.hashCode());
        result = result * 31 + (this.dKey == null ? 0 : this.dKey.hashCode());
        result = result * 31 + (this.sKey == null ? 0 : this.sKey.hashCode());
        result = result * 31 + (this.isMdm == null ? 0 : this.isMdm.hashCode());
        result = result * 31 + (this.build_type == null ? 0 : this.build_type.hashCode());
        result = result * 31 + (this.deviceInfo == null ? 0 : this.deviceInfo.hashCode());
        result = result * 31 + (this.vpnAlwaysOn == null ? 0 : this.vpnAlwaysOn.hashCode());
        return result;
    }

    public final String getSKey() {
        return this.sKey;
    }

    public final String getTKey() {
        return this.tKey;
    }

    public final String getUKey() {
        return this.uKey;
    }

    public final Long getVersionCode() {
        return this.versionCode;
    }

    public final Boolean getVpnAlwaysOn() {
        return this.vpnAlwaysOn;
    }

    public final Boolean getIsMdm() {
        return this.isMdm;
    }

    public final void setAndroidID(String string) {
        // Applies the constructor's non-null rule to later changes as well, keeping hashCode's
        // unguarded call valid.
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.androidID = string;
    }

    public final void setBuildType(String string) {
        this.build_type = string;
    }

    public final void setDKey(String string) {
        this.dKey = string;
    }

    public final void setDeviceInfo(String string) {
        this.deviceInfo = string;
    }

    public final void setFireID(String string) {
        this.fireID = string;
    }

    public final void setId(int n) {
        this.id = n;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and id is left out, matching equals.
        return "AppDetails(androidID=" + this.androidID + ", versionCode=" + this.versionCode + ", instanceID=" + this.instanceID + ", fireID=" + this.fireID + ", uKey=" + this.uKey + ", pKey=" + this.pKey + ", tKey=" + this.tKey + ", dKey=" + this.dKey + ", sKey=" + this.sKey + ", isMdm=" + this.isMdm + ", build_type=" + this.build_type + ", deviceInfo=" + this.deviceInfo + ", vpnAlwaysOn=" + this.vpnAlwaysOn + ')';
    }

    public final void setInstanceID(String string) {
        this.instanceID = string;
    }

    public final void setPKey(String string) {
        this.pKey = string;
    }

    public final void setSKey(String string) {
        this.sKey = string;
    }

    public final void setTKey(String string) {
        this.tKey = string;
    }

    public final void setUKey(String string) {
        this.uKey = string;
    }

    public final void setVersionCode(Long value) {
        this.versionCode = value;
    }
}
