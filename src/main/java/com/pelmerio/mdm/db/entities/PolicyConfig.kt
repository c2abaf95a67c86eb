/*
 * Holds one device policy configuration as a Room row in policy_table, with every setting nullable
 * so a partly filled policy can still be stored. The list settings are typed as
 * ArrayList<String?>, so Room can only persist them if a type converter for that type is
 * registered with the database. The row key is assigned by Room on insert rather than passed in by
 * callers.
 */
package com.pelmerio.mdm.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.ArrayList

/**
 * Because id is declared in the body and not in the constructor, the generated equals, hashCode,
 * copy and toString ignore it: two rows with identical settings but ids 3 and 7 compare equal, and
 * copy() resets id to 0. call_mode is the only parameter with a default. _force_install,
 * _prevent_start and _dev_options are var, so they can be changed after construction.
 */
@Entity(tableName = "policy_table")
data class PolicyConfig(val _allow_hotspot: Boolean?,val _allow_hotspot_bt: Boolean?,val _allow_hotspot_wifi: Boolean?,val _allow_hotspot_usb: Boolean?, val _blist: ArrayList<String?>?, val _ccblock: Boolean?, val _debug_log: String?, val _domain_bypass_exception: ArrayList<String?>?, val _domain_block_exception: ArrayList<String?>?, val _duplicate_imei: Boolean?, val _taskmanager : Boolean?, val _groupmesearch : Boolean?, val _otaupdate : Boolean?, val _otaupdateapk : Boolean?, val _whatsappimages : Int?,val _whatsappvideos : Int?, val _whatsappstatus : Int?, val allow_adb: Boolean?, val allow_app_unknown_sources: Boolean?, val allow_change_credentials: Boolean?, val _use_server: String?, val _device_task_block: ArrayList<String?>?,val android_proxy_username: String?, val app_block_exceptions: ArrayList<String?>?, val app_block_udp_exceptions: ArrayList<String?>?, val app_bypass_exceptions: ArrayList<String?>?, val app_bypass_in_app_browser_rules: ArrayList<String?>?, val app_install_allow_rules: ArrayList<String?>?, val app_install_block_rules: ArrayList<String?>?, val app_mode: String?, val app_push_install_rules: ArrayList<String?>?, val call_mode: String? = "", val ip6tables_block_exceptions: ArrayList<String?>?, val ip6tables_bypass_exceptions: ArrayList<String?>?, val iptables_block_exceptions: ArrayList<String?>?, val iptables_bypass_exceptions: ArrayList<String?>?, val _state_icon: Boolean?, val _state_store: Boolean?, val _state_gstore: Boolean?, val _state_pstore_search: Boolean?, val _state_sdcard: Boolean?, val _state_wifi: Boolean?, val _state_wallpaper: Boolean?, val _state_lockscreen: Boolean?, val _disable_activities_list: ArrayList<String?>?, val _full_bypass_proxy_knox: ArrayList<String?>?, val _full_block_proxy_knox: ArrayList<String?>?, var _force_install: ArrayList<String?>?, var _prevent_start: ArrayList<String?>?, var _dev_options: Boolean?, val _enforce_no_pin: Boolean?, val _enforce_usb_block: Boolean?, val _allow_clear_app_data: Boolean?, val _allow_safe_mode: Boolean?, val _allow_factory_reset: Boolean?, val _allow_system_reset: Boolean?, val _allow_toggle_device_admin: Boolean?, val _allow_toggle_developer_options: Int?, val _apn_enforce: Boolean?, val _img_analyzer: Boolean?, val _login_failure_count: Int?, val _allow_multi_user: Boolean?, val _allow_appid_display: Boolean?, val _ui_btn_public_wifi: Boolean?, val _ui_btn_debug_mode: Boolean?, val _ui_btn_uninstall: Boolean?, val  _fireallow: ArrayList<String?>?, val _firedeny: ArrayList<String?>?, val _fireredirect : ArrayList<String?>?, val _fireredirectexception : ArrayList<String?>?, val _apn_enforce_v6: Boolean?, val _global_proxy_off: Boolean?, val _ui_btn_vpn: Boolean?, val _vpn_function_mode : String?, val _vpn_allow_list : ArrayList<String?>?, val _vpn_deny_list : ArrayList<String?>?, val _force_restore_apps_list : ArrayList<String?>?){
    // With autoGenerate, inserting an entity whose id is 0 makes Room assign the next row id. The
    // entity's own field keeps 0 afterwards, so callers must read the new id from the insert
    // result.
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0
}
