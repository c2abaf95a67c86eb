/*
 * Holds one configuration record as a Kotlin data class with nullable fields. Host, port and path
 * values, a key and an encryption flag, update channels and timeouts, and endpoint strings each
 * arrive as separate optional values. Region-specific server, port and config paths repeat the
 * same pattern for five suffixes.
 */
package com.pelmerio.mdm.db.entities

/**
 * Every constructor field may be null, so callers must handle absent values. Only the main and
 * test host and port fields and the main config path and port are var, so only they can be
 * reassigned after construction. Some timeouts are typed String and others Int, so they need
 * different parsing.
 */
data class AppConfigFromRemote(

	val proxy_type: Int?,

	var main_host: String?,

	var main_port: String?,

	var test_host: String?,

	var test_port: String?,

	var main_cfg_path: String?,

	var main_cfg_port: String?,

	val additional_srv_path_us: String?,

	val additional_srv_path_au: String?,

	val additional_srv_path_uk: String?,

	val additional_srv_path_ca: String?,

	val additional_srv_path_il: String?,

	val additional_port_path_us: String?,

	val additional_port_path_au: String?,

	val additional_port_path_uk: String?,

	val additional_port_path_ca: String?,

	val additional_port_path_il: String?,

	val additional_cfg_path_us: String?,

	val additional_cfg_path_au: String?,

	val additional_cfg_path_uk: String?,

	val additional_cfg_path_ca: String?,

	val additional_cfg_path_il: String?,

	val s_key: String?,

	val t_encrypt: Boolean?,

	val update_app_channel_beta: String?,

	val update_app_channel_stable: String?,

	val update_app_channel_alpha: String?,

	val update_app_timeout: String?,

	val update_config_timeout: String?,

	val captive_check_timeout: String?,

	val privacy_policy: String?,

	val billing_policy: String?,

	val credentials_endpoints: String?,

	val update_app_endpoint: String?,

	val update_policy_config_timeout: Int?,

	val update_app_reporting_timeout: Int?
) {

	// Kept outside the constructor so it takes no part in equals, hashCode, toString or copy
	var id = 0
}
