package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable record of setup progress: two nullable Integers (init_login, location) and five nullable
 * Booleans, plus an int id that defaults to 0. The constructor takes the seven nullable values in
 * order; id is assigned later through setId and takes no part in equals, hashCode or toString.
 * device_admin, extra_perm_calls, internal_api and privacy_policy have setters. init_login,
 * location and setup_complete have only getters and change only through direct field assignment.
 * Because every flag is a nullable Boolean, each can be true, false or null, and equals treats
 * these as three distinct values.
 */
public final class SetupSettings {

    public Integer init_login;
    public Boolean privacy_policy;
    public Boolean device_admin;
    public Boolean internal_api;
    public Integer location;
    public Boolean setup_complete;
    public Boolean extra_perm_calls;
    /**
     * Stays 0 until setId runs, and two records that differ only here are still equal.
     */
    public int id;

    public SetupSettings(
            Integer init_login,
            Boolean privacy_policy,
            Boolean device_admin,
            Boolean internal_api,
            Integer location,
            Boolean setup_complete,
            Boolean extra_perm_calls
    ) {
        this.init_login = init_login;
        this.privacy_policy = privacy_policy;
        this.device_admin = device_admin;
        this.internal_api = internal_api;
        this.location = location;
        this.setup_complete = setup_complete;
        this.extra_perm_calls = extra_perm_calls;
    }

    public final Boolean getDeviceAdmin() {
        return this.device_admin;
    }

    public final Boolean getExtraPermCalls() {
        return this.extra_perm_calls;
    }

    public final int getId() {
        return this.id;
    }

    public final Integer getInitLogin() {
        return this.init_login;
    }

    public final Boolean getInternalApi() {
        return this.internal_api;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SetupSettings) {
            // Intrinsics.areEqual compares with null in mind, and the && chain returns false at
            // the first field that differs.
            return Intrinsics.areEqual(this.init_login, ((SetupSettings) other).init_login) && Intrinsics.areEqual(this.privacy_policy, ((SetupSettings) other).privacy_policy) && Intrinsics.areEqual(this.device_admin, ((SetupSettings) other).device_admin) && Intrinsics.areEqual(this.internal_api, ((SetupSettings) other).internal_api) && Intrinsics.areEqual(this.location, ((SetupSettings) other).location) && Intrinsics.areEqual(this.setup_complete, ((SetupSettings) other).setup_complete) && Intrinsics.areEqual(this.extra_perm_calls, ((SetupSettings) other).extra_perm_calls);
        } else {
            return false;
        }
    }

    public final Integer getLocation() {
        return this.location;
    }

    public final Boolean getPrivacyPolicy() {
        return this.privacy_policy;
    }

    public final Boolean getSetupComplete() {
        return this.setup_complete;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0, so an instance with all seven fields null hashes to 0.
        // extra_perm_calls is the last term and is never multiplied: if only it is set, to true,
        // the hash is exactly 1231.
        return ((((((this.init_login == null ? 0 : this.init_login.hashCode()) * 31 + (this.privacy_policy == null ? 0 : this.privacy_policy.hashCode())) * 31 + (this.device_admin == null ? 0 : this.device_admin.hashCode())) * 31 + (this.internal_api == null ? 0 : this.internal_api.hashCode())) * 31 + (this.location == null ? 0 : this.location.hashCode())) * 31 + (this.setup_complete == null ? 0 : this.setup_complete.hashCode())) * 31 + (this.extra_perm_calls == null ? 0 : this.extra_perm_calls.hashCode());
    }

    public final void setDeviceAdmin(Boolean value) {
        this.device_admin = value;
    }

    public final void setExtraPermCalls(Boolean value) {
        this.extra_perm_calls = value;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setInternalApi(Boolean value) {
        this.internal_api = value;
    }

    public final void setPrivacyPolicy(Boolean value) {
        this.privacy_policy = value;
    }

    @Override
    public String toString() {
        return "SetupSettings(init_login=" + this.init_login + ", privacy_policy=" + this.privacy_policy + ", device_admin=" + this.device_admin + ", internal_api=" + this.internal_api + ", location=" + this.location + ", setup_complete=" + this.setup_complete + ", extra_perm_calls=" + this.extra_perm_calls + ')';
    }
}
