/*
 * Plain data class, not a Room entity, holding one Devices value.
 */
package com.pelmerio.mdm.db.entities

data class ModelCADevices(
    val devices: Devices,
)
