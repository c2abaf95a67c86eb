/*
 * Bundles one set of policy settings into a value object: nullable Boolean flags, Integer counts,
 * String modes and ArrayList<String> rule lists, all passed in together through the single
 * constructor. Getters and the public fields hand back the stored references themselves, so anyone
 * holding a list shares the same ArrayList instance with this object. equals, hashCode and
 * toString all walk the constructor fields in the same declaration order and treat null as an
 * ordinary value. The separately assigned id takes no part in any of them, so two instances whose
 * settings match are equal whatever ids they carry.
 */
package app.model;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Being final, no subclass can add state that the field-by-field equals and hashCode below would
 * not see, and instanceof in equals can only match this exact class.
 */
public final class PolicyConfig {
    /**
     * Like every Boolean field in this class, this one can hold null as well as true or false.
     * Unboxing it straight into a boolean throws NullPointerException when it is null, so readers
     * must check for null or compare against Boolean.TRUE.
     */
    public final Boolean _allow_hotspot;

    public final Boolean _allow_hotspot_bt;

    public final Boolean _allow_hotspot_wifi;

    public final Boolean _allow_hotspot_usb;

    /**
     * Each list field keeps the exact ArrayList handed to the constructor, not a copy. Adding,
     * removing or reordering entries through getBlist() or the public field changes this object's
     * equals and hashCode results from then on.
     */
    public final ArrayList<String> _blist;

    public final Boolean _ccblock;

    /**
     * For String fields, null and the empty string are different values to equals but both add 0
     * to hashCode, because "".hashCode() is 0. toString prints "_debug_log=null" for the first and
     * "_debug_log=" for the second.
     */
    public final String _debug_log;

    /**
     * Lists compare element by element in order. ["a","b"] and ["b","a"] make two configs unequal
     * even though they hold the same entries. Duplicates count too, so ["a","a"] does not equal
     * ["a"].
     */
    public final ArrayList<String> _domain_bypass_exception;

    public final ArrayList<String> _domain_block_exception;

    public final Boolean _duplicate_imei;

    public final Boolean _taskmanager;

    public final Boolean _groupmesearch;

    public final Boolean _otaupdate;

    public final Boolean _otaupdateapk;

    /**
     * Integer fields compare by value through Integer.equals, so two separately boxed 500s match
     * even when they are different objects. Null stays distinct from 0 in equals, although both
     * contribute 0 to hashCode.
     */
    public final Integer _whatsappimages;

    public final Integer _whatsappvideos;

    public final Integer _whatsappstatus;

    /**
     * Declared without the leading underscore most neighbours use; equals, hashCode and toString
     * still include it under exactly this name.
     */
    public final Boolean allow_adb;

    public final Boolean allow_app_unknown_sources;

    public final Boolean allow_change_credentials;

    public final String _use_server;

    public final ArrayList<String> _device_task_block;

    public final String android_proxy_username;

    public final ArrayList<String> app_block_exceptions;

    public final ArrayList<String> app_block_udp_exceptions;

    public final ArrayList<String> app_bypass_exceptions;

    public final ArrayList<String> app_bypass_in_app_browser_rules;

    public final ArrayList<String> app_install_allow_rules;

    public final ArrayList<String> app_install_block_rules;

    public final String app_mode;

    public final ArrayList<String> app_push_install_rules;

    public final String call_mode;

    /**
     * The IPv4 and IPv6 exception lists are independent fields. Configs whose iptables lists match
     * but whose ip6tables lists differ are still unequal.
     */
    public final ArrayList<String> ip6tables_block_exceptions;

    public final ArrayList<String> ip6tables_bypass_exceptions;

    public final ArrayList<String> iptables_block_exceptions;

    public final ArrayList<String> iptables_bypass_exceptions;

    public final Boolean _state_icon;

    public final Boolean _state_store;

    public final Boolean _state_gstore;

    public final Boolean _state_pstore_search;

    public final Boolean _state_sdcard;

    public final Boolean _state_wifi;

    public final Boolean _state_wallpaper;

    public final Boolean _state_lockscreen;

    public final ArrayList<String> _disable_activities_list;

    public final ArrayList<String> _full_bypass_proxy_knox;

    public final ArrayList<String> _full_block_proxy_knox;

    /**
     * _force_install, _prevent_start and _dev_options are the only non-final fields besides id.
     * Reassigning one of them after construction changes equals and hashCode, so an instance
     * already stored as a HashMap key or HashSet member would no longer be found under its old
     * hash.
     */
    public ArrayList<String> _force_install;

    /**
     * Writable after construction like _force_install; see the note there on hashing.
     */
    public ArrayList<String> _prevent_start;

    /**
     * Writable after construction. getDevOptions can return different values across calls if
     * something assigns this field in between.
     */
    public Boolean _dev_options;

    public final Boolean _enforce_no_pin;

    public final Boolean _enforce_usb_block;

    public final Boolean _allow_clear_app_data;

    public final Boolean _allow_safe_mode;

    public final Boolean _allow_factory_reset;

    public final Boolean _allow_system_reset;

    public final Boolean _allow_toggle_device_admin;

    /**
     * Held as an Integer rather than a Boolean, so readers compare numbers here. This class puts
     * no limit on which values it may take.
     */
    public final Integer _allow_toggle_developer_options;

    public final Boolean _apn_enforce;

    public final Boolean _img_analyzer;

    /**
     * Stored without any range check: zero, negative or very large counts are kept exactly as
     * given, and null is allowed.
     */
    public final Integer _login_failure_count;

    public final Boolean _allow_multi_user;

    public final Boolean _allow_appid_display;

    public final Boolean _ui_btn_public_wifi;

    public final Boolean _ui_btn_debug_mode;

    public final Boolean _ui_btn_uninstall;

    public final ArrayList<String> _fireallow;

    public final ArrayList<String> _firedeny;

    public final ArrayList<String> _fireredirect;

    public final ArrayList<String> _fireredirectexception;

    public final Boolean _apn_enforce_v6;

    public final Boolean _global_proxy_off;

    public final Boolean _ui_btn_vpn;

    public final String _vpn_function_mode;

    public final ArrayList<String> _vpn_allow_list;

    public final ArrayList<String> _vpn_deny_list;

    public final ArrayList<String> _force_restore_apps_list;

    public final Boolean _firerules;

    /**
     * Not a constructor parameter and left out of equals, hashCode and toString. It starts at 0
     * and changes only through setId or direct assignment. Two configs with ids 1 and 2 but
     * identical settings therefore compare equal, hash alike and print the same.
     */
    public int id;

    /**
     * Stores each argument as given, with no null checks, defaults or copies. A caller passing
     * null for a list gets null back from the matching getter, not an empty list. Arguments are
     * positional and many share a type, so swapping two adjacent Boolean or ArrayList arguments
     * still compiles but silently attaches values to the wrong settings.
     */
    public PolicyConfig(Boolean _allow_hotspot, Boolean _allow_hotspot_bt, Boolean _allow_hotspot_wifi, Boolean _allow_hotspot_usb, ArrayList<String> _blist, Boolean _ccblock, String _debug_log, ArrayList<String> _domain_bypass_exception, ArrayList<String> _domain_block_exception, Boolean _duplicate_imei, Boolean _taskmanager, Boolean _groupmesearch, Boolean _otaupdate, Boolean _otaupdateapk, Integer _whatsappimages, Integer _whatsappvideos, Integer _whatsappstatus, Boolean allow_adb, Boolean allow_app_unknown_sources, Boolean allow_change_credentials, String _use_server, ArrayList<String> _device_task_block, String android_proxy_username, ArrayList<String> app_block_exceptions, ArrayList<String> app_block_udp_exceptions, ArrayList<String> app_bypass_exceptions, ArrayList<String> app_bypass_in_app_browser_rules, ArrayList<String> app_install_allow_rules, ArrayList<String> app_install_block_rules, String app_mode, ArrayList<String> app_push_install_rules, String call_mode, ArrayList<String> ip6tables_block_exceptions, ArrayList<String> ip6tables_bypass_exceptions, ArrayList<String> iptables_block_exceptions, ArrayList<String> iptables_bypass_exceptions, Boolean _state_icon, Boolean _state_store, Boolean _state_gstore, Boolean _state_pstore_search, Boolean _state_sdcard, Boolean _state_wifi, Boolean _state_wallpaper, Boolean _state_lockscreen, ArrayList<String> _disable_activities_list, ArrayList<String> _full_bypass_proxy_knox, ArrayList<String> _full_block_proxy_knox, ArrayList<String> _force_install, ArrayList<String> _prevent_start, Boolean _dev_options, Boolean _enforce_no_pin, Boolean _enforce_usb_block, Boolean _allow_clear_app_data, Boolean _allow_safe_mode, Boolean _allow_factory_reset, Boolean _allow_system_reset, Boolean _allow_toggle_device_admin, Integer _allow_toggle_developer_options, Boolean _apn_enforce, Boolean _img_analyzer, Integer _login_failure_count, Boolean _allow_multi_user, Boolean _allow_appid_display, Boolean _ui_btn_public_wifi, Boolean _ui_btn_debug_mode, Boolean _ui_btn_uninstall, ArrayList<String> _fireallow, ArrayList<String> _firedeny, ArrayList<String> _fireredirect, ArrayList<String> _fireredirectexception, Boolean _apn_enforce_v6, Boolean _global_proxy_off, Boolean _ui_btn_vpn, String _vpn_function_mode, ArrayList<String> _vpn_allow_list, ArrayList<String> _vpn_deny_list, ArrayList<String> _force_restore_apps_list, Boolean _firerules) {
        // Assignments follow parameter order exactly, which is also the order equals, hashCode and
        // toString use. A new field needs a parameter here and a matching step in all three
        // methods, or equal-looking configs will diverge.
        this._allow_hotspot = _allow_hotspot;
        this._allow_hotspot_bt = _allow_hotspot_bt;
        this._allow_hotspot_wifi = _allow_hotspot_wifi;
        this._allow_hotspot_usb = _allow_hotspot_usb;
        this._blist = _blist;
        this._ccblock = _ccblock;
        this._debug_log = _debug_log;
        this._domain_bypass_exception = _domain_bypass_exception;
        this._domain_block_exception = _domain_block_exception;
        this._duplicate_imei = _duplicate_imei;
        this._taskmanager = _taskmanager;
        this._groupmesearch = _groupmesearch;
        this._otaupdate = _otaupdate;
        this._otaupdateapk = _otaupdateapk;
        this._whatsappimages = _whatsappimages;
        this._whatsappvideos = _whatsappvideos;
        this._whatsappstatus = _whatsappstatus;
        this.allow_adb = allow_adb;
        this.allow_app_unknown_sources = allow_app_unknown_sources;
        this.allow_change_credentials = allow_change_credentials;
        this._use_server = _use_server;
        this._device_task_block = _device_task_block;
        this.android_proxy_username = android_proxy_username;
        this.app_block_exceptions = app_block_exceptions;
        this.app_block_udp_exceptions = app_block_udp_exceptions;
        this.app_bypass_exceptions = app_bypass_exceptions;
        this.app_bypass_in_app_browser_rules = app_bypass_in_app_browser_rules;
        this.app_install_allow_rules = app_install_allow_rules;
        this.app_install_block_rules = app_install_block_rules;
        this.app_mode = app_mode;
        this.app_push_install_rules = app_push_install_rules;
        this.call_mode = call_mode;
        this.ip6tables_block_exceptions = ip6tables_block_exceptions;
        this.ip6tables_bypass_exceptions = ip6tables_bypass_exceptions;
        this.iptables_block_exceptions = iptables_block_exceptions;
        this.iptables_bypass_exceptions = iptables_bypass_exceptions;
        this._state_icon = _state_icon;
        this._state_store = _state_store;
        this._state_gstore = _state_gstore;
        this._state_pstore_search = _state_pstore_search;
        this._state_sdcard = _state_sdcard;
        this._state_wifi = _state_wifi;
        this._state_wallpaper = _state_wallpaper;
        this._state_lockscreen = _state_lockscreen;
        this._disable_activities_list = _disable_activities_list;
        this._full_bypass_proxy_knox = _full_bypass_proxy_knox;
        this._full_block_proxy_knox = _full_block_proxy_knox;
        // These three assignments set the fields that stay writable after construction; the
        // remaining assignments set final fields that cannot be reassigned.
        this._force_install = _force_install;
        this._prevent_start = _prevent_start;
        this._dev_options = _dev_options;
        this._enforce_no_pin = _enforce_no_pin;
        this._enforce_usb_block = _enforce_usb_block;
        this._allow_clear_app_data = _allow_clear_app_data;
        this._allow_safe_mode = _allow_safe_mode;
        this._allow_factory_reset = _allow_factory_reset;
        this._allow_system_reset = _allow_system_reset;
        this._allow_toggle_device_admin = _allow_toggle_device_admin;
        this._allow_toggle_developer_options = _allow_toggle_developer_options;
        this._apn_enforce = _apn_enforce;
        this._img_analyzer = _img_analyzer;
        this._login_failure_count = _login_failure_count;
        this._allow_multi_user = _allow_multi_user;
        this._allow_appid_display = _allow_appid_display;
        this._ui_btn_public_wifi = _ui_btn_public_wifi;
        this._ui_btn_debug_mode = _ui_btn_debug_mode;
        this._ui_btn_uninstall = _ui_btn_uninstall;
        this._fireallow = _fireallow;
        this._firedeny = _firedeny;
        this._fireredirect = _fireredirect;
        this._fireredirectexception = _fireredirectexception;
        this._apn_enforce_v6 = _apn_enforce_v6;
        this._global_proxy_off = _global_proxy_off;
        this._ui_btn_vpn = _ui_btn_vpn;
        this._vpn_function_mode = _vpn_function_mode;
        this._vpn_allow_list = _vpn_allow_list;
        this._vpn_deny_list = _vpn_deny_list;
        this._force_restore_apps_list = _force_restore_apps_list;
        // Last constructor step. id is not set here and keeps its default of 0.
        this._firerules = _firerules;
    }

    /**
     * Returns the boxed value as stored; null means the constructor received null, not false.
     */
    public final Boolean getAllowSafeMode() {
        return this._allow_safe_mode;
    }

    /**
     * Returns the Integer as stored. Assigning it to an int unboxes it and throws
     * NullPointerException when the field is null.
     */
    public final Integer getWhatsappVideos() {
        return this._whatsappvideos;
    }

    public final Boolean getAllowSystemReset() {
        return this._allow_system_reset;
    }

    /**
     * The only setter in the class. It accepts any int, including 0 and negatives, and never
     * affects equals or hashCode because id is excluded from both.
     */
    public final void setId(int i) {
        this.id = i;
    }

    /**
     * Returns an Integer, unlike the Boolean getters around it; callers must handle null before
     * comparing numerically.
     */
    public final Integer getAllowToggleDeveloperOptions() {
        return this._allow_toggle_developer_options;
    }

    public final Boolean getAllowToggleDeviceAdmin() {
        return this._allow_toggle_device_admin;
    }

    public final Boolean getApnEnforce() {
        return this._apn_enforce;
    }

    public final Boolean getApnEnforceV6() {
        return this._apn_enforce_v6;
    }

    /**
     * Returns the live list, not a copy. Callers that sort or edit it alter this config's equality
     * and hash for every other holder of the reference.
     */
    public final ArrayList<String> getBlist() {
        return this._blist;
    }

    public final Boolean getCcblock() {
        return this._ccblock;
    }

    public final String getDebugLog() {
        return this._debug_log;
    }

    /**
     * Reads the non-final field, so two calls can return different values if the field is
     * reassigned between them.
     */
    public final Boolean getDevOptions() {
        return this._dev_options;
    }

    public final ArrayList<String> getDeviceTaskBlock() {
        return this._device_task_block;
    }

    public final ArrayList<String> getDisableActivitiesList() {
        return this._disable_activities_list;
    }

    public final ArrayList<String> getDomainBlockException() {
        return this._domain_block_exception;
    }

    public final ArrayList<String> getDomainBypassException() {
        return this._domain_bypass_exception;
    }

    public final Boolean getDuplicateImei() {
        return this._duplicate_imei;
    }

    public final Boolean getEnforceNoPin() {
        return this._enforce_no_pin;
    }

    public final Boolean getEnforceUsbBlock() {
        return this._enforce_usb_block;
    }

    public final ArrayList<String> getFireallow() {
        return this._fireallow;
    }

    public final ArrayList<String> getFiredeny() {
        return this._firedeny;
    }

    public final ArrayList<String> getFireredirect() {
        return this._fireredirect;
    }

    public final ArrayList<String> getFireredirectexception() {
        return this._fireredirectexception;
    }

    public final Boolean getFirerules() {
        return this._firerules;
    }

    /**
     * Returns the current value of a writable field. A later assignment to _force_install is
     * visible to the next call, but not to lists obtained earlier.
     */
    public final ArrayList<String> getForceInstall() {
        return this._force_install;
    }

    public final ArrayList<String> getForceRestoreAppsList() {
        return this._force_restore_apps_list;
    }

    public final ArrayList<String> getFullBlockProxyKnox() {
        return this._full_block_proxy_knox;
    }

    public final ArrayList<String> getFullBypassProxyKnox() {
        return this._full_bypass_proxy_knox;
    }

    public final Boolean getAllowAdb() {
        return this.allow_adb;
    }

    public final Boolean getGlobalProxyOff() {
        return this._global_proxy_off;
    }

    public final Boolean getAllowAppUnknownSources() {
        return this.allow_app_unknown_sources;
    }

    public final Boolean getGroupmesearch() {
        return this._groupmesearch;
    }

    public final Boolean getAllowChangeCredentials() {
        return this.allow_change_credentials;
    }

    public final Boolean getImgAnalyzer() {
        return this._img_analyzer;
    }

    public final String getAndroidProxyUsername() {
        return this.android_proxy_username;
    }

    /**
     * Passes the stored Integer through unchanged; no defaulting to 0 happens when it is null.
     */
    public final Integer getLoginFailureCount() {
        return this._login_failure_count;
    }

    public final ArrayList<String> getAppBlockExceptions() {
        return this.app_block_exceptions;
    }

    public final Boolean getOtaupdate() {
        return this._otaupdate;
    }

    /**
     * Returns false at the first field that differs, so the cost depends on how early two configs
     * diverge. Intrinsics.areEqual returns true when both sides are null, false when only one is,
     * and otherwise defers to the left value's equals. That makes lists compare element-wise and
     * Integers compare by value.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: the same reference is equal without reading any field, which skips
        // comparing every list.
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for null. Because the class is final, only
        // exact PolicyConfig instances reach the field checks.
        if (!(obj instanceof PolicyConfig)) {
            return false;
        }
        PolicyConfig other = (PolicyConfig) obj;
        if (!Intrinsics.areEqual(this._allow_hotspot, other._allow_hotspot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._allow_hotspot_bt, other._allow_hotspot_bt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._allow_hotspot_wifi, other._allow_hotspot_wifi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._allow_hotspot_usb, other._allow_hotspot_usb)) {
            return false;
        }
        // An empty list and null are unequal here, because areEqual(null, []) is false. A config
        // built with null for _blist never equals one built with new ArrayList<>().
        if (!Intrinsics.areEqual(this._blist, other._blist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._ccblock, other._ccblock)) {
            return false;
        }
        // Null and "" fail this check against each other, even though hashCode treats both as 0.
        // Equal hashes therefore do not imply equal configs.
        if (!Intrinsics.areEqual(this._debug_log, other._debug_log)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._domain_bypass_exception, other._domain_bypass_exception)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._domain_block_exception, other._domain_block_exception)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._duplicate_imei, other._duplicate_imei)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._taskmanager, other._taskmanager)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._groupmesearch, other._groupmesearch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._otaupdate, other._otaupdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._otaupdateapk, other._otaupdateapk)) {
            return false;
        }
        // Boxed Integers compare by value: 5 and 5 pass even when boxed separately, but 0 and null
        // fail.
        if (!Intrinsics.areEqual(this._whatsappimages, other._whatsappimages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._whatsappvideos, other._whatsappvideos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._whatsappstatus, other._whatsappstatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allow_adb, other.allow_adb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allow_app_unknown_sources, other.allow_app_unknown_sources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allow_change_credentials, other.allow_change_credentials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._use_server, other._use_server)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._device_task_block, other._device_task_block)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.android_proxy_username, other.android_proxy_username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.app_block_exceptions, other.app_block_exceptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.app_block_udp_exceptions, other.app_block_udp_exceptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.app_bypass_exceptions, other.app_bypass_exceptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.app_bypass_in_app_browser_rules, other.app_bypass_in_app_browser_rules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.app_install_allow_rules, other.app_install_allow_rules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.app_install_block_rules, other.app_install_block_rules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.app_mode, other.app_mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.app_push_install_rules, other.app_push_install_rules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.call_mode, other.call_mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ip6tables_block_exceptions, other.ip6tables_block_exceptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ip6tables_bypass_exceptions, other.ip6tables_bypass_exceptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iptables_block_exceptions, other.iptables_block_exceptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iptables_bypass_exceptions, other.iptables_bypass_exceptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._state_icon, other._state_icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._state_store, other._state_store)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._state_gstore, other._state_gstore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._state_pstore_search, other._state_pstore_search)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._state_sdcard, other._state_sdcard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._state_wifi, other._state_wifi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._state_wallpaper, other._state_wallpaper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._state_lockscreen, other._state_lockscreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._disable_activities_list, other._disable_activities_list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._full_bypass_proxy_knox, other._full_bypass_proxy_knox)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._full_block_proxy_knox, other._full_block_proxy_knox)) {
            return false;
        }
        // Compares the field's current value. If _force_install was reassigned after this instance
        // went into a hash-based collection, the two configs may now compare differently than when
        // it was stored.
        if (!Intrinsics.areEqual(this._force_install, other._force_install)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._prevent_start, other._prevent_start)) {
            return false;
        }
        // _dev_options is writable, so the result of this check can change over an instance's
        // lifetime.
        if (!Intrinsics.areEqual(this._dev_options, other._dev_options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._enforce_no_pin, other._enforce_no_pin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._enforce_usb_block, other._enforce_usb_block)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._allow_clear_app_data, other._allow_clear_app_data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._allow_safe_mode, other._allow_safe_mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._allow_factory_reset, other._allow_factory_reset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._allow_system_reset, other._allow_system_reset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._allow_toggle_device_admin, other._allow_toggle_device_admin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._allow_toggle_developer_options, other._allow_toggle_developer_options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._apn_enforce, other._apn_enforce)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._img_analyzer, other._img_analyzer)) {
            return false;
        }
        // Null versus 0 fails here, so a config that left the count unset is not equal to one that
        // set it to zero.
        if (!Intrinsics.areEqual(this._login_failure_count, other._login_failure_count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._allow_multi_user, other._allow_multi_user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._allow_appid_display, other._allow_appid_display)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._ui_btn_public_wifi, other._ui_btn_public_wifi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._ui_btn_debug_mode, other._ui_btn_debug_mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._ui_btn_uninstall, other._ui_btn_uninstall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._fireallow, other._fireallow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._firedeny, other._firedeny)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._fireredirect, other._fireredirect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._fireredirectexception, other._fireredirectexception)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._apn_enforce_v6, other._apn_enforce_v6)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._global_proxy_off, other._global_proxy_off)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._ui_btn_vpn, other._ui_btn_vpn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._vpn_function_mode, other._vpn_function_mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._vpn_allow_list, other._vpn_allow_list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._vpn_deny_list, other._vpn_deny_list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._force_restore_apps_list, other._force_restore_apps_list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._firerules, other._firerules)) {
            return false;
        }
        // Reached only when every compared field matches. id is never consulted, which keeps
        // equals consistent with hashCode.
        return true;
    }

    /**
     * Live list reference; edits made through it show up in equals, hashCode and toString.
     */
    public final ArrayList<String> getAppBlockUdpExceptions() {
        return this.app_block_udp_exceptions;
    }

    public final Boolean getOtaupdateapk() {
        return this._otaupdateapk;
    }

    public final ArrayList<String> getAppBypassExceptions() {
        return this.app_bypass_exceptions;
    }

    /**
     * Returns whatever list _prevent_start currently points to; reassigning the field makes
     * earlier callers' references stale.
     */
    public final ArrayList<String> getPreventStart() {
        return this._prevent_start;
    }

    public final ArrayList<String> getAppBypassInAppBrowserRules() {
        return this.app_bypass_in_app_browser_rules;
    }

    public final Boolean getStateGstore() {
        return this._state_gstore;
    }

    /**
     * Folds the same fields as equals, in the same order, with a 31 multiplier, so configs that
     * are equal always hash alike. id is left out on both sides.
     */
    @Override
    public int hashCode() {
        // Seeds the running total from the first field, with null counting as 0. If this field is
        // Boolean.TRUE (hash 1231) and the next is Boolean.FALSE (hash 1237), the first two steps
        // give 1231 * 31 + 1237 = 39398.
        int result = this._allow_hotspot == null ? 0 : this._allow_hotspot.hashCode();
        // Each step multiplies the running total by 31 before adding, so field order matters.
        // Swapping the two example values gives 1237 * 31 + 1231 = 39578 instead of 39398.
        result = result * 31 + (this._allow_hotspot_bt == null ? 0 : this._allow_hotspot_bt.hashCode());
        result = result * 31 + (this._allow_hotspot_wifi == null ? 0 : this._allow_hotspot_wifi.hashCode());
        result = result * 31 + (this._allow_hotspot_usb == null ? 0 : this._allow_hotspot_usb.hashCode());
        // A list contributes its element-based hash: null gives 0 and an empty ArrayList gives 1,
        // so null and empty lists hash apart here as well as in equals.
        result = result * 31 + (this._blist == null ? 0 : this._blist.hashCode());
        result = result * 31 + (this._ccblock == null ? 0 : this._ccblock.hashCode());
        // An empty string hashes to 0, the same as null, so this step cannot tell them apart;
        // equals still does.
        result = result * 31 + (this._debug_log == null ? 0 : this._debug_log.hashCode());
        result = result * 31 + (this._domain_bypass_exception == null ? 0 : this._domain_bypass_exception.hashCode());
        result = result * 31 + (this._domain_block_exception == null ? 0 : this._domain_block_exception.hashCode());
        result = result * 31 + (this._duplicate_imei == null ? 0 : this._duplicate_imei.hashCode());
        result = result * 31 + (this._taskmanager == null ? 0 : this._taskmanager.hashCode());
        result = result * 31 + (this._groupmesearch == null ? 0 : this._groupmesearch.hashCode());
        result = result * 31 + (this._otaupdate == null ? 0 : this._otaupdate.hashCode());
        result = result * 31 + (this._otaupdateapk == null ? 0 : this._otaupdateapk.hashCode());
        // Integer.hashCode is the value itself, so 7 adds 7. Both 0 and null add 0.
        result = result * 31 + (this._whatsappimages == null ? 0 : this._whatsappimages.hashCode());
        result = result * 31 + (this._whatsappvideos == null ? 0 : this._whatsappvideos.hashCode());
        result = result * 31 + (this._whatsappstatus == null ? 0 : this._whatsappstatus.hashCode());
        result = result * 31 + (this.allow_adb == null ? 0 : this.allow_adb.hashCode());
        result = result * 31 + (this.allow_app_unknown_sources == null ? 0 : this.allow_app_unknown_sources.hashCode());
        // With this many fields, the running product exceeds the int range and wraps around
        // silently. Negative results are ordinary and valid hash codes.
        result = result * 31 + (this.allow_change_credentials == null ? 0 : this.allow_change_credentials.hashCode());
        result = result * 31 + (this._use_server == null ? 0 : this._use_server.hashCode());
        result = result * 31 + (this._device_task_block == null ? 0 : this._device_task_block.hashCode());
        result = result * 31 + (this.android_proxy_username == null ? 0 : this.android_proxy_username.hashCode());
        result = result * 31 + (this.app_block_exceptions == null ? 0 : this.app_block_exceptions.hashCode());
        result = result * 31 + (this.app_block_udp_exceptions == null ? 0 : this.app_block_udp_exceptions.hashCode());
        result = result * 31 + (this.app_bypass_exceptions == null ? 0 : this.app_bypass_exceptions.hashCode());
        result = result * 31 + (this.app_bypass_in_app_browser_rules == null ? 0 : this.app_bypass_in_app_browser_rules.hashCode());
        result = result * 31 + (this.app_install_allow_rules == null ? 0 : this.app_install_allow_rules.hashCode());
        result = result * 31 + (this.app_install_block_rules == null ? 0 : this.app_install_block_rules.hashCode());
        result = result * 31 + (this.app_mode == null ? 0 : this.app_mode.hashCode());
        result = result * 31 + (this.app_push_install_rules == null ? 0 : this.app_push_install_rules.hashCode());
        result = result * 31 + (this.call_mode == null ? 0 : this.call_mode.hashCode());
        result = result * 31 + (this.ip6tables_block_exceptions == null ? 0 : this.ip6tables_block_exceptions.hashCode());
        result = result * 31 + (this.ip6tables_bypass_exceptions == null ? 0 : this.ip6tables_bypass_exceptions.hashCode());
        result = result * 31 + (this.iptables_block_exceptions == null ? 0 : this.iptables_block_exceptions.hashCode());
        result = result * 31 + (this.iptables_bypass_exceptions == null ? 0 : this.iptables_bypass_exceptions.hashCode());
        result = result * 31 + (this._state_icon == null ? 0 : this._state_icon.hashCode());
        result = result * 31 + (this._state_store == null ? 0 : this._state_store.hashCode());
        result = result * 31 + (this._state_gstore == null ? 0 : this._state_gstore.hashCode());
        result = result * 31 + (this._state_pstore_search == null ? 0 : this._state_pstore_search.hashCode());
        result = result * 31 + (this._state_sdcard == null ? 0 : this._state_sdcard.hashCode());
        result = result * 31 + (this._state_wifi == null ? 0 : this._state_wifi.hashCode());
        result = result * 31 + (this._state_wallpaper == null ? 0 : this._state_wallpaper.hashCode());
        result = result * 31 + (this._state_lockscreen == null ? 0 : this._state_lockscreen.hashCode());
        result = result * 31 + (this._disable_activities_list == null ? 0 : this._disable_activities_list.hashCode());
        result = result * 31 + (this._full_bypass_proxy_knox == null ? 0 : this._full_bypass_proxy_knox.hashCode());
        result = result * 31 + (this._full_block_proxy_knox == null ? 0 : this._full_block_proxy_knox.hashCode());
        // Reads the field's current value, so reassigning _force_install or editing its list
        // changes the result of later calls.
        result = result * 31 + (this._force_install == null ? 0 : this._force_install.hashCode());
        result = result * 31 + (this._prevent_start == null ? 0 : this._prevent_start.hashCode());
        result = result * 31 + (this._dev_options == null ? 0 : this._dev_options.hashCode());
        result = result * 31 + (this._enforce_no_pin == null ? 0 : this._enforce_no_pin.hashCode());
        result = result * 31 + (this._enforce_usb_block == null ? 0 : this._enforce_usb_block.hashCode());
        result = result * 31 + (this._allow_clear_app_data == null ? 0 : this._allow_clear_app_data.hashCode());
        result = result * 31 + (this._allow_safe_mode == null ? 0 : this._allow_safe_mode.hashCode());
        result = result * 31 + (this._allow_factory_reset == null ? 0 : this._allow_factory_reset.hashCode());
        result = result * 31 + (this._allow_system_reset == null ? 0 : this._allow_system_reset.hashCode());
        result = result * 31 + (this._allow_toggle_device_admin == null ? 0 : this._allow_toggle_device_admin.hashCode());
        result = result * 31 + (this._allow_toggle_developer_options == null ? 0 : this._allow_toggle_developer_options.hashCode());
        result = result * 31 + (this._apn_enforce == null ? 0 : this._apn_enforce.hashCode());
        result = result * 31 + (this._img_analyzer == null ? 0 : this._img_analyzer.hashCode());
        result = result * 31 + (this._login_failure_count == null ? 0 : this._login_failure_count.hashCode());
        result = result * 31 + (this._allow_multi_user == null ? 0 : this._allow_multi_user.hashCode());
        result = result * 31 + (this._allow_appid_display == null ? 0 : this._allow_appid_display.hashCode());
        result = result * 31 + (this._ui_btn_public_wifi == null ? 0 : this._ui_btn_public_wifi.hashCode());
        result = result * 31 + (this._ui_btn_debug_mode == null ? 0 : this._ui_btn_debug_mode.hashCode());
        result = result * 31 + (this._ui_btn_uninstall == null ? 0 : this._ui_btn_uninstall.hashCode());
        result = result * 31 + (this._fireallow == null ? 0 : this._fireallow.hashCode());
        result = result * 31 + (this._firedeny == null ? 0 : this._firedeny.hashCode());
        result = result * 31 + (this._fireredirect == null ? 0 : this._fireredirect.hashCode());
        result = result * 31 + (this._fireredirectexception == null ? 0 : this._fireredirectexception.hashCode());
        result = result * 31 + (this._apn_enforce_v6 == null ? 0 : this._apn_enforce_v6.hashCode());
        result = result * 31 + (this._global_proxy_off == null ? 0 : this._global_proxy_off.hashCode());
        result = result * 31 + (this._ui_btn_vpn == null ? 0 : this._ui_btn_vpn.hashCode());
        result = result * 31 + (this._vpn_function_mode == null ? 0 : this._vpn_function_mode.hashCode());
        result = result * 31 + (this._vpn_allow_list == null ? 0 : this._vpn_allow_list.hashCode());
        result = result * 31 + (this._vpn_deny_list == null ? 0 : this._vpn_deny_list.hashCode());
        result = result * 31 + (this._force_restore_apps_list == null ? 0 : this._force_restore_apps_list.hashCode());
        result = result * 31 + (this._firerules == null ? 0 : this._firerules.hashCode());
        // Recomputed on every call rather than cached. The hash always reflects the current field
        // values, including lists edited through the getters.
        return result;
    }

    /**
     * Live list reference; sorting or clearing it changes how this config compares.
     */
    public final ArrayList<String> getAppInstallAllowRules() {
        return this.app_install_allow_rules;
    }

    public final Boolean getStateIcon() {
        return this._state_icon;
    }

    public final ArrayList<String> getAppInstallBlockRules() {
        return this.app_install_block_rules;
    }

    public final Boolean getStateLockscreen() {
        return this._state_lockscreen;
    }

    /**
     * Returns the String as stored; this class checks it against no fixed set of values.
     */
    public final String getAppMode() {
        return this.app_mode;
    }

    public final Boolean getStatePstoreSearch() {
        return this._state_pstore_search;
    }

    public final ArrayList<String> getAppPushInstallRules() {
        return this.app_push_install_rules;
    }

    public final Boolean getStateSdcard() {
        return this._state_sdcard;
    }

    /**
     * Passed through unchanged, with null allowed; any parsing of the value happens outside this
     * class.
     */
    public final String getCallMode() {
        return this.call_mode;
    }

    public final Boolean getStateStore() {
        return this._state_store;
    }

    /**
     * Returns 0 until setId or a direct assignment changes it. This value plays no role in
     * equality.
     */
    public final int getId() {
        return this.id;
    }

    public final Boolean getStateWallpaper() {
        return this._state_wallpaper;
    }

    /**
     * Live list reference shared with this config; the IPv4 counterpart is a separate list.
     */
    public final ArrayList<String> getIp6tablesBlockExceptions() {
        return this.ip6tables_block_exceptions;
    }

    public final Boolean getStateWifi() {
        return this._state_wifi;
    }

    public final ArrayList<String> getIp6tablesBypassExceptions() {
        return this.ip6tables_bypass_exceptions;
    }

    public final Boolean getTaskmanager() {
        return this._taskmanager;
    }

    public final ArrayList<String> getIptablesBlockExceptions() {
        return this.iptables_block_exceptions;
    }

    public final Boolean getUiBtnDebugMode() {
        return this._ui_btn_debug_mode;
    }

    public final ArrayList<String> getIptablesBypassExceptions() {
        return this.iptables_bypass_exceptions;
    }

    public final Boolean getUiBtnPublicWifi() {
        return this._ui_btn_public_wifi;
    }

    public final Boolean getAllowAppidDisplay() {
        return this._allow_appid_display;
    }

    public final Boolean getUiBtnUninstall() {
        return this._ui_btn_uninstall;
    }

    public final Boolean getAllowClearAppData() {
        return this._allow_clear_app_data;
    }

    public final Boolean getUiBtnVpn() {
        return this._ui_btn_vpn;
    }

    /**
     * Prints every constructor field as name=value in declaration order, the same order as equals
     * and hashCode; id is omitted. Null values print as null, lists print as [a, b] through their
     * own toString, and an empty list prints as [], so null and empty lists can be told apart in
     * the output.
     */
    @Override
    public String toString() {
        // Built as one string concatenation. Field names appear exactly as declared, leading
        // underscores included. List contents are rendered at call time, so later edits to a list
        // show up in the next call.
        return "PolicyConfig(_allow_hotspot=" + this._allow_hotspot + ", _allow_hotspot_bt=" + this._allow_hotspot_bt + ", _allow_hotspot_wifi=" + this._allow_hotspot_wifi + ", _allow_hotspot_usb=" + this._allow_hotspot_usb + ", _blist=" + this._blist + ", _ccblock=" + this._ccblock + ", _debug_log=" + this._debug_log + ", _domain_bypass_exception=" + this._domain_bypass_exception + ", _domain_block_exception=" + this._domain_block_exception + ", _duplicate_imei=" + this._duplicate_imei + ", _taskmanager=" + this._taskmanager + ", _groupmesearch=" + this._groupmesearch + ", _otaupdate=" + this._otaupdate + ", _otaupdateapk=" + this._otaupdateapk + ", _whatsappimages=" + this._whatsappimages + ", _whatsappvideos=" + this._whatsappvideos + ", _whatsappstatus=" + this._whatsappstatus + ", allow_adb=" + this.allow_adb + ", allow_app_unknown_sources=" + this.allow_app_unknown_sources + ", allow_change_credentials=" + this.allow_change_credentials + ", _use_server=" + this._use_server + ", _device_task_block=" + this._device_task_block + ", android_proxy_username=" + this.android_proxy_username + ", app_block_exceptions=" + this.app_block_exceptions + ", app_block_udp_exceptions=" + this.app_block_udp_exceptions + ", app_bypass_exceptions=" + this.app_bypass_exceptions + ", app_bypass_in_app_browser_rules=" + this.app_bypass_in_app_browser_rules + ", app_install_allow_rules=" + this.app_install_allow_rules + ", app_install_block_rules=" + this.app_install_block_rules + ", app_mode=" + this.app_mode + ", app_push_install_rules=" + this.app_push_install_rules + ", call_mode=" + this.call_mode + ", ip6tables_block_exceptions=" + this.ip6tables_block_exceptions + ", ip6tables_bypass_exceptions=" + this.ip6tables_bypass_exceptions + ", iptables_block_exceptions=" + this.iptables_block_exceptions + ", iptables_bypass_exceptions=" + this.iptables_bypass_exceptions + ", _state_icon=" + this._state_icon + ", _state_store=" + this._state_store + ", _state_gstore=" + this._state_gstore + ", _state_pstore_search=" + this._state_pstore_search + ", _state_sdcard=" + this._state_sdcard + ", _state_wifi=" + this._state_wifi + ", _state_wallpaper=" + this._state_wallpaper + ", _state_lockscreen=" + this._state_lockscreen + ", _disable_activities_list=" + this._disable_activities_list + ", _full_bypass_proxy_knox=" + this._full_bypass_proxy_knox + ", _full_block_proxy_knox=" + this._full_block_proxy_knox + ", _force_install=" + this._force_install + ", _prevent_start=" + this._prevent_start + ", _dev_options=" + this._dev_options + ", _enforce_no_pin=" + this._enforce_no_pin + ", _enforce_usb_block=" + this._enforce_usb_block + ", _allow_clear_app_data=" + this._allow_clear_app_data + ", _allow_safe_mode=" + this._allow_safe_mode + ", _allow_factory_reset=" + this._allow_factory_reset + ", _allow_system_reset=" + this._allow_system_reset + ", _allow_toggle_device_admin=" + this._allow_toggle_device_admin + ", _allow_toggle_developer_options=" + this._allow_toggle_developer_options + ", _apn_enforce=" + this._apn_enforce + ", _img_analyzer=" + this._img_analyzer + ", _login_failure_count=" + this._login_failure_count + ", _allow_multi_user=" + this._allow_multi_user + ", _allow_appid_display=" + this._allow_appid_display + ", _ui_btn_public_wifi=" + this._ui_btn_public_wifi + ", _ui_btn_debug_mode=" + this._ui_btn_debug_mode + ", _ui_btn_uninstall=" + this._ui_btn_uninstall + ", _fireallow=" + this._fireallow + ", _firedeny=" + this._firedeny + ", _fireredirect=" + this._fireredirect + ", _fireredirectexception=" + this._fireredirectexception + ", _apn_enforce_v6=" + this._apn_enforce_v6 + ", _global_proxy_off=" + this._global_proxy_off + ", _ui_btn_vpn=" + this._ui_btn_vpn + ", _vpn_function_mode=" + this._vpn_function_mode + ", _vpn_allow_list=" + this._vpn_allow_list + ", _vpn_deny_list=" + this._vpn_deny_list + ", _force_restore_apps_list=" + this._force_restore_apps_list + ", _firerules=" + this._firerules + ")";
    }

    public final Boolean getAllowFactoryReset() {
        return this._allow_factory_reset;
    }

    /**
     * Returns the String exactly as passed to the constructor, null included.
     */
    public final String getUseServer() {
        return this._use_server;
    }

    public final Boolean getAllowHotspot() {
        return this._allow_hotspot;
    }

    /**
     * Returns the live list. Entries added here are visible to every holder of this config and
     * change its hash.
     */
    public final ArrayList<String> getVpnAllowList() {
        return this._vpn_allow_list;
    }

    public final Boolean getAllowHotspotBt() {
        return this._allow_hotspot_bt;
    }

    public final ArrayList<String> getVpnDenyList() {
        return this._vpn_deny_list;
    }

    public final Boolean getAllowHotspotUsb() {
        return this._allow_hotspot_usb;
    }

    /**
     * No validation happens in this class: any string, empty or null, comes back unchanged.
     */
    public final String getVpnFunctionMode() {
        return this._vpn_function_mode;
    }

    public final Boolean getAllowHotspotWifi() {
        return this._allow_hotspot_wifi;
    }

    /**
     * Returns the boxed Integer. Unboxing throws NullPointerException when the constructor was
     * given null.
     */
    public final Integer getWhatsappimages() {
        return this._whatsappimages;
    }

    /**
     * Boolean as stored; compare with Boolean.TRUE to treat null as false without unboxing.
     */
    public final Boolean getAllowMultiUser() {
        return this._allow_multi_user;
    }

    /**
     * Same handling as the other Integer getters: the value is returned boxed, and null passes
     * straight through.
     */
    public final Integer getWhatsappStatus() {
        return this._whatsappstatus;
    }
}
