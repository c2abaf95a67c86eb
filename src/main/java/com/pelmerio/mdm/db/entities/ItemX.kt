package com.pelmerio.mdm.db.entities

/**
 * Same shape as Item but with ios_* fields, no password, and ios_adv_cfg typed Any.
 */
data class ItemX(
    val id: Int,
    val name: Any,
    val email: Any,
    val phone: Any,
    val address: Any,
    val comments: Any,
    val ios_enabled: Int,
    val ios_user: String,
    val ios_adv_cfg: Any,
    val ic_profile_machine_id: Any,
    val ios_version: Any
)
