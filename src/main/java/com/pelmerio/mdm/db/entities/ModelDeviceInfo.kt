/*
 * Plain data class, not a Room entity, that bundles device build fields, a package name and a time
 * string.
 */
package com.pelmerio.mdm.db.entities

data class ModelDeviceInfo(
    val packageName: String,
    val brand: String,
    val device: String,
    val manufacturer: String,
    val model: String,
    val product: String,
    val sdk_int: Int,
    val fingerprint: String,
    val currentDateAndTime: String

)
