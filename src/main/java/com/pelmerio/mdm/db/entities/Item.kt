package com.pelmerio.mdm.db.entities

/**
 * Fields typed Any are non-null but untyped, so readers must cast them.
 */
data class Item(
    val id: Int,
    val name: Any,
    val email: Any,
    val phone: Any,
    val address: Any,
    val comments: Any,
    val android_enabled: Int,
    val android_user: String,
    val android_pass: String,
    val android_adv_cfg: String,
    val android_machine_id: Any
)
