/*
 * Holds one remotely supplied configuration as a single value object: a proxy type, main and test
 * host/port strings, main config path/port, three groups of per-suffix paths, update channel and
 * timeout settings, policy and endpoint strings, plus s_key and t_encrypt. The constructor takes
 * 36 values in field declaration order and stores them unchanged. Afterwards only the six
 * main/test host, port and config fields and id can be reassigned. equals, hashCode and toString
 * all walk the same 36 constructor fields in declaration order, which keeps them consistent with
 * each other. id is left out of all three, so it never affects comparison, hashing or printing.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final, so equals needs no subclass symmetry handling: the instanceof check there is
 * equivalent to an exact class check.
 */
public final class AppConfigFromRemote {
    /**
     * proxy_type is boxed and may be null. getProxyType() returns it directly, so unboxing the
     * result into an int throws NullPointerException when no value was supplied.
     */
    public final Integer proxy_type;
    /**
     * These six fields are non-final and have setters, and every one of them feeds equals and
     * hashCode. Reassigning one while the instance is a key in a HashMap or a member of a HashSet
     * leaves it in the wrong bucket, so lookups miss it.
     */
    public String main_host;
    public String main_port;
    public String test_host;
    public String test_port;
    public String main_cfg_path;
    public String main_cfg_port;
    /**
     * Per-suffix values come in three parallel groups (srv, port, cfg). Each group has exactly one
     * field per suffix: us, au, uk, ca, il. Adding a suffix means touching the constructor,
     * equals, hashCode and toString as well as adding a getter.
     */
    public final String additional_srv_path_us;
    public final String additional_srv_path_au;
    public final String additional_srv_path_uk;
    public final String additional_srv_path_ca;
    public final String additional_srv_path_il;
    public final String additional_port_path_us;
    public final String additional_port_path_au;
    public final String additional_port_path_uk;
    public final String additional_port_path_ca;
    public final String additional_port_path_il;
    public final String additional_cfg_path_us;
    public final String additional_cfg_path_au;
    public final String additional_cfg_path_uk;
    public final String additional_cfg_path_ca;
    public final String additional_cfg_path_il;
    public final String s_key;
    /**
     * t_encrypt is a boxed Boolean with three states: true, false and null. equals treats two
     * nulls as equal, and hashCode maps null to 0.
     */
    public final Boolean t_encrypt;
    public final String update_app_channel_beta;
    public final String update_app_channel_stable;
    public final String update_app_channel_alpha;
    /**
     * These three timeouts are held as text, unlike the two Integer timeouts below. They are
     * compared as strings, so "30" and "030" make two configs unequal even though they read as the
     * same number. No parsing happens in this class.
     */
    public final String update_app_timeout;
    public final String update_config_timeout;
    public final String captive_check_timeout;
    public final String privacy_policy;
    public final String billing_policy;
    public final String credentials_endpoints;
    public final String update_app_endpoint;
    /**
     * These two timeouts are boxed Integers, compared by numeric value and hashed by
     * Integer.hashCode, which is the int value itself.
     */
    public final Integer update_policy_config_timeout;
    public final Integer update_app_reporting_timeout;
    /**
     * id is not a constructor argument, so it starts at 0 and only changes through setId. Two
     * instances that differ only in id are equal and hash the same.
     */
    public int id;

    /**
     * The constructor assigns every argument as given, with no validation or defaults, so any
     * parameter may be null. Most parameters are Strings in a long positional list. Swapping two
     * of them still compiles and silently stores values in the wrong fields, so callers must
     * follow the declaration order exactly.
     */
    public AppConfigFromRemote(Integer proxy_type, String main_host, String main_port, String test_host, String test_port, String main_cfg_path, String main_cfg_port, String additional_srv_path_us, String additional_srv_path_au, String additional_srv_path_uk, String additional_srv_path_ca, String additional_srv_path_il, String additional_port_path_us, String additional_port_path_au, String additional_port_path_uk, String additional_port_path_ca, String additional_port_path_il, String additional_cfg_path_us, String additional_cfg_path_au, String additional_cfg_path_uk, String additional_cfg_path_ca, String additional_cfg_path_il, String s_key, Boolean t_encrypt, String update_app_channel_beta, String update_app_channel_stable, String update_app_channel_alpha, String update_app_timeout, String update_config_timeout, String captive_check_timeout, String privacy_policy, String billing_policy, String credentials_endpoints, String update_app_endpoint, Integer update_policy_config_timeout, Integer update_app_reporting_timeout) {
        this.proxy_type = proxy_type;
        this.main_host = main_host;
        this.main_port = main_port;
        this.test_host = test_host;
        this.test_port = test_port;
        this.main_cfg_path = main_cfg_path;
        this.main_cfg_port = main_cfg_port;
        this.additional_srv_path_us = additional_srv_path_us;
        this.additional_srv_path_au = additional_srv_path_au;
        this.additional_srv_path_uk = additional_srv_path_uk;
        this.additional_srv_path_ca = additional_srv_path_ca;
        this.additional_srv_path_il = additional_srv_path_il;
        this.additional_port_path_us = additional_port_path_us;
        this.additional_port_path_au = additional_port_path_au;
        this.additional_port_path_uk = additional_port_path_uk;
        this.additional_port_path_ca = additional_port_path_ca;
        this.additional_port_path_il = additional_port_path_il;
        this.additional_cfg_path_us = additional_cfg_path_us;
        this.additional_cfg_path_au = additional_cfg_path_au;
        this.additional_cfg_path_uk = additional_cfg_path_uk;
        this.additional_cfg_path_ca = additional_cfg_path_ca;
        this.additional_cfg_path_il = additional_cfg_path_il;
        this.s_key = s_key;
        this.t_encrypt = t_encrypt;
        this.update_app_channel_beta = update_app_channel_beta;
        this.update_app_channel_stable = update_app_channel_stable;
        this.update_app_channel_alpha = update_app_channel_alpha;
        this.update_app_timeout = update_app_timeout;
        this.update_config_timeout = update_config_timeout;
        this.captive_check_timeout = captive_check_timeout;
        this.privacy_policy = privacy_policy;
        this.billing_policy = billing_policy;
        this.credentials_endpoints = credentials_endpoints;
        this.update_app_endpoint = update_app_endpoint;
        this.update_policy_config_timeout = update_policy_config_timeout;
        this.update_app_reporting_timeout = update_app_reporting_timeout;
    }

    /**
     * The getters return field references directly with no copying or null substitution. Callers
     * must null-check results, above all the boxed Integer and Boolean ones before unboxing.
     */
    public final Integer getProxyType() {
        return this.proxy_type;
    }

    public final Boolean getTEncrypt() {
        return this.t_encrypt;
    }

    public final String getMainPort() {
        return this.main_port;
    }

    public final String getMainHost() {
        return this.main_host;
    }

    public final String getMainCfgPort() {
        return this.main_cfg_port;
    }

    public final String getMainCfgPath() {
        return this.main_cfg_path;
    }

    public final String getSKey() {
        return this.s_key;
    }

    public final String getPrivacyPolicy() {
        return this.privacy_policy;
    }

    /**
     * Returns the Integer form of a policy config timeout. It is distinct from
     * getUpdateConfigTimeout below, which returns a String.
     */
    public final Integer getUpdatePolicyConfigTimeout() {
        return this.update_policy_config_timeout;
    }

    public final String getUpdateConfigTimeout() {
        return this.update_config_timeout;
    }

    public final String getCaptiveCheckTimeout() {
        return this.captive_check_timeout;
    }

    public final Integer getUpdateAppReportingTimeout() {
        return this.update_app_reporting_timeout;
    }

    public final String getCredentialsEndpoints() {
        return this.credentials_endpoints;
    }

    public final String getUpdateAppTimeout() {
        return this.update_app_timeout;
    }

    public final String getBillingPolicy() {
        return this.billing_policy;
    }

    public final String getTestPort() {
        return this.test_port;
    }

    public final String getTestHost() {
        return this.test_host;
    }

    public final String getUpdateAppEndpoint() {
        return this.update_app_endpoint;
    }

    public final String getUpdateAppChannelAlpha() {
        return this.update_app_channel_alpha;
    }

    public final String getUpdateAppChannelBeta() {
        return this.update_app_channel_beta;
    }

    public final String getUpdateAppChannelStable() {
        return this.update_app_channel_stable;
    }

    public final String getAdditionalSrvPathUs() {
        return this.additional_srv_path_us;
    }

    public final String getAdditionalSrvPathAu() {
        return this.additional_srv_path_au;
    }

    public final String getAdditionalSrvPathUk() {
        return this.additional_srv_path_uk;
    }

    public final String getAdditionalSrvPathCa() {
        return this.additional_srv_path_ca;
    }

    public final String getAdditionalSrvPathIl() {
        return this.additional_srv_path_il;
    }

    public final String getAdditionalPortPathUs() {
        return this.additional_port_path_us;
    }

    public final String getAdditionalPortPathAu() {
        return this.additional_port_path_au;
    }

    public final String getAdditionalPortPathUk() {
        return this.additional_port_path_uk;
    }

    public final String getAdditionalPortPathCa() {
        return this.additional_port_path_ca;
    }

    public final String getAdditionalPortPathIl() {
        return this.additional_port_path_il;
    }

    public final String getAdditionalCfgPathUs() {
        return this.additional_cfg_path_us;
    }

    public final String getAdditionalCfgPathAu() {
        return this.additional_cfg_path_au;
    }

    public final String getAdditionalCfgPathUk() {
        return this.additional_cfg_path_uk;
    }

    public final String getAdditionalCfgPathCa() {
        return this.additional_cfg_path_ca;
    }

    public final String getAdditionalCfgPathIl() {
        return this.additional_cfg_path_il;
    }

    /**
     * Returns 0 for any instance whose setId has not been called.
     */
    public final int getId() {
        return this.id;
    }

    /**
     * Each setter replaces a field that equals and hashCode read. A previously computed hash code
     * is stale after the call.
     */
    public final void setMainHost(String main_host) {
        this.main_host = main_host;
    }

    public final void setMainPort(String main_port) {
        this.main_port = main_port;
    }

    public final void setTestHost(String test_host) {
        this.test_host = test_host;
    }

    public final void setTestPort(String test_port) {
        this.test_port = test_port;
    }

    public final void setMainCfgPath(String main_cfg_path) {
        this.main_cfg_path = main_cfg_path;
    }

    public final void setMainCfgPort(String main_cfg_port) {
        this.main_cfg_port = main_cfg_port;
    }

    /**
     * setId is the only mutator that leaves equality and hash code unchanged, because id is
     * excluded from both.
     */
    public final void setId(int i) {
        this.id = i;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut returns true without comparing fields. It also makes an instance
        // equal to itself even when every field is null.
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false here rather than
        // throwing.
        if (!(obj instanceof AppConfigFromRemote)) {
            return false;
        }
        AppConfigFromRemote appConfigFromRemote = (AppConfigFromRemote) obj;
        // Intrinsics.areEqual is Kotlin's null-safe comparison. Two nulls are equal, one null
        // against a value is unequal, and otherwise it delegates to equals. For example,
        // proxy_type null versus 0 returns false.
        if (!Intrinsics.areEqual(this.proxy_type, appConfigFromRemote.proxy_type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.main_host, appConfigFromRemote.main_host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.main_port, appConfigFromRemote.main_port)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.test_host, appConfigFromRemote.test_host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.test_port, appConfigFromRemote.test_port)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.main_cfg_path, appConfigFromRemote.main_cfg_path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.main_cfg_port, appConfigFromRemote.main_cfg_port)) {
            return false;
        }
        // The per-suffix fields are compared group by group in declaration order: srv, then port,
        // then cfg. The order only decides which mismatch returns first; it does not change the
        // result.
        if (!Intrinsics.areEqual(this.additional_srv_path_us, appConfigFromRemote.additional_srv_path_us)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_srv_path_au, appConfigFromRemote.additional_srv_path_au)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_srv_path_uk, appConfigFromRemote.additional_srv_path_uk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_srv_path_ca, appConfigFromRemote.additional_srv_path_ca)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_srv_path_il, appConfigFromRemote.additional_srv_path_il)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_port_path_us, appConfigFromRemote.additional_port_path_us)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_port_path_au, appConfigFromRemote.additional_port_path_au)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_port_path_uk, appConfigFromRemote.additional_port_path_uk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_port_path_ca, appConfigFromRemote.additional_port_path_ca)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_port_path_il, appConfigFromRemote.additional_port_path_il)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_cfg_path_us, appConfigFromRemote.additional_cfg_path_us)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_cfg_path_au, appConfigFromRemote.additional_cfg_path_au)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_cfg_path_uk, appConfigFromRemote.additional_cfg_path_uk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_cfg_path_ca, appConfigFromRemote.additional_cfg_path_ca)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additional_cfg_path_il, appConfigFromRemote.additional_cfg_path_il)) {
            return false;
        }
        // s_key and t_encrypt are compared like every other field. t_encrypt uses Boolean.equals,
        // so null against false is unequal.
        if (!Intrinsics.areEqual(this.s_key, appConfigFromRemote.s_key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.t_encrypt, appConfigFromRemote.t_encrypt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.update_app_channel_beta, appConfigFromRemote.update_app_channel_beta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.update_app_channel_stable, appConfigFromRemote.update_app_channel_stable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.update_app_channel_alpha, appConfigFromRemote.update_app_channel_alpha)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.update_app_timeout, appConfigFromRemote.update_app_timeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.update_config_timeout, appConfigFromRemote.update_config_timeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captive_check_timeout, appConfigFromRemote.captive_check_timeout)) {
            return false;
        }
        // The last six fields are folded into one && chain. It short-circuits at the first
        // mismatch, with the same semantics as the preceding if statements.
        return Intrinsics.areEqual(this.privacy_policy, appConfigFromRemote.privacy_policy) && Intrinsics.areEqual(this.billing_policy, appConfigFromRemote.billing_policy) && Intrinsics.areEqual(this.credentials_endpoints, appConfigFromRemote.credentials_endpoints) && Intrinsics.areEqual(this.update_app_endpoint, appConfigFromRemote.update_app_endpoint) && Intrinsics.areEqual(this.update_policy_config_timeout, appConfigFromRemote.update_policy_config_timeout) && Intrinsics.areEqual(this.update_app_reporting_timeout, appConfigFromRemote.update_app_reporting_timeout);
    }

    @Override
    public int hashCode() {
        // Builds the usual polynomial hash: for each field in equals order, hash = hash * 31 +
        // fieldHash, with null contributing 0. Using exactly the fields that equals checks
        // guarantees that equal instances produce equal hashes. int overflow wraps silently, which
        // is expected for this scheme.
        Integer num = this.proxy_type;
        // i holds t_encrypt's contribution and stays 0 when t_encrypt is null.
        int i = 0;
        // For example, with proxy_type = 2 and main_host, main_port and test_host all null, this
        // expression yields 2 * 31^4 = 2 * 923521 = 1847042. That value is the running hash before
        // test_port is added.
        int hashCode = (((((((num == null ? 0 : num.hashCode()) * 31) + (this.main_host == null ? 0 : this.main_host.hashCode())) * 31) + (this.main_port == null ? 0 : this.main_port.hashCode())) * 31) + (this.test_host == null ? 0 : this.test_host.hashCode())) * 31;
        String str = this.test_port;
        // Continues the fold from test_port through s_key, ending with a trailing * 31 so that
        // t_encrypt's term can be added next.
        int hashCode2 = (((((((((((((((((((((((((((((((((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.main_cfg_path == null ? 0 : this.main_cfg_path.hashCode())) * 31) + (this.main_cfg_port == null ? 0 : this.main_cfg_port.hashCode())) * 31) + (this.additional_srv_path_us == null ? 0 : this.additional_srv_path_us.hashCode())) * 31) + (this.additional_srv_path_au == null ? 0 : this.additional_srv_path_au.hashCode())) * 31) + (this.additional_srv_path_uk == null ? 0 : this.additional_srv_path_uk.hashCode())) * 31) + (this.additional_srv_path_ca == null ? 0 : this.additional_srv_path_ca.hashCode())) * 31) + (this.additional_srv_path_il == null ? 0 : this.additional_srv_path_il.hashCode())) * 31) + (this.additional_port_path_us == null ? 0 : this.additional_port_path_us.hashCode())) * 31) + (this.additional_port_path_au == null ? 0 : this.additional_port_path_au.hashCode())) * 31) + (this.additional_port_path_uk == null ? 0 : this.additional_port_path_uk.hashCode())) * 31) + (this.additional_port_path_ca == null ? 0 : this.additional_port_path_ca.hashCode())) * 31) + (this.additional_port_path_il == null ? 0 : this.additional_port_path_il.hashCode())) * 31) + (this.additional_cfg_path_us == null ? 0 : this.additional_cfg_path_us.hashCode())) * 31) + (this.additional_cfg_path_au == null ? 0 : this.additional_cfg_path_au.hashCode())) * 31) + (this.additional_cfg_path_uk == null ? 0 : this.additional_cfg_path_uk.hashCode())) * 31) + (this.additional_cfg_path_ca == null ? 0 : this.additional_cfg_path_ca.hashCode())) * 31) + (this.additional_cfg_path_il == null ? 0 : this.additional_cfg_path_il.hashCode())) * 31) + (this.s_key == null ? 0 : this.s_key.hashCode())) * 31;
        // Boolean.hashCode returns 1231 for true and 1237 for false, so t_encrypt contributes one
        // of those two values, or 0 when it is null.
        Boolean bool = this.t_encrypt;
        if (bool != null) {
            i = bool.hashCode();
        }
        // Folds in the remaining thirteen fields, from t_encrypt's term through
        // update_app_reporting_timeout. Integer fields contribute their int value, for example an
        // update_app_reporting_timeout of 60 adds 60 at the last step.
        return ((((((((((((((((((((((((hashCode2 + i) * 31) + (this.update_app_channel_beta == null ? 0 : this.update_app_channel_beta.hashCode())) * 31) + (this.update_app_channel_stable == null ? 0 : this.update_app_channel_stable.hashCode())) * 31) + (this.update_app_channel_alpha == null ? 0 : this.update_app_channel_alpha.hashCode())) * 31) + (this.update_app_timeout == null ? 0 : this.update_app_timeout.hashCode())) * 31) + (this.update_config_timeout == null ? 0 : this.update_config_timeout.hashCode())) * 31) + (this.captive_check_timeout == null ? 0 : this.captive_check_timeout.hashCode())) * 31) + (this.privacy_policy == null ? 0 : this.privacy_policy.hashCode())) * 31) + (this.billing_policy == null ? 0 : this.billing_policy.hashCode())) * 31) + (this.credentials_endpoints == null ? 0 : this.credentials_endpoints.hashCode())) * 31) + (this.update_app_endpoint == null ? 0 : this.update_app_endpoint.hashCode())) * 31) + (this.update_policy_config_timeout == null ? 0 : this.update_policy_config_timeout.hashCode())) * 31) + (this.update_app_reporting_timeout == null ? 0 : this.update_app_reporting_timeout.hashCode());
    }

    @Override
    public String toString() {
        // Prints every constructor field as name=value in declaration order, with null shown as
        // the text null. id is omitted. Values appear verbatim, including s_key, so anything that
        // logs or displays this string shows every configured value.
        return "AppConfigFromRemote(proxy_type=" + this.proxy_type + ", main_host=" + this.main_host + ", main_port=" + this.main_port + ", test_host=" + this.test_host + ", test_port=" + this.test_port + ", main_cfg_path=" + this.main_cfg_path + ", main_cfg_port=" + this.main_cfg_port + ", additional_srv_path_us=" + this.additional_srv_path_us + ", additional_srv_path_au=" + this.additional_srv_path_au + ", additional_srv_path_uk=" + this.additional_srv_path_uk + ", additional_srv_path_ca=" + this.additional_srv_path_ca + ", additional_srv_path_il=" + this.additional_srv_path_il + ", additional_port_path_us=" + this.additional_port_path_us + ", additional_port_path_au=" + this.additional_port_path_au + ", additional_port_path_uk=" + this.additional_port_path_uk + ", additional_port_path_ca=" + this.additional_port_path_ca + ", additional_port_path_il=" + this.additional_port_path_il + ", additional_cfg_path_us=" + this.additional_cfg_path_us + ", additional_cfg_path_au=" + this.additional_cfg_path_au + ", additional_cfg_path_uk=" + this.additional_cfg_path_uk + ", additional_cfg_path_ca=" + this.additional_cfg_path_ca + ", additional_cfg_path_il=" + this.additional_cfg_path_il + ", s_key=" + this.s_key + ", t_encrypt=" + this.t_encrypt + ", update_app_channel_beta=" + this.update_app_channel_beta + ", update_app_channel_stable=" + this.update_app_channel_stable + ", update_app_channel_alpha=" + this.update_app_channel_alpha + ", update_app_timeout=" + this.update_app_timeout + ", update_config_timeout=" + this.update_config_timeout + ", captive_check_timeout=" + this.captive_check_timeout + ", privacy_policy=" + this.privacy_policy + ", billing_policy=" + this.billing_policy + ", credentials_endpoints=" + this.credentials_endpoints + ", update_app_endpoint=" + this.update_app_endpoint + ", update_policy_config_timeout=" + this.update_policy_config_timeout + ", update_app_reporting_timeout=" + this.update_app_reporting_timeout + ")";
    }
}
