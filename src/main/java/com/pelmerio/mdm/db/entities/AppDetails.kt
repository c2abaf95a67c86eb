/*
 * Holds an Android ID together with optional version, key, flag and info fields; only androidID is
 * non-null, and every property is mutable.
 */
package com.pelmerio.mdm.db.entities

data class AppDetails(
    var androidID: String,
    var versionCode: Long?,
    var instanceID: String?,
    var fireID: String?,
    var uKey: String?,
    var pKey: String?,
    var tKey: String?,
    var dKey: String?,
    var sKey: String?,
    var isMdm: Boolean?,
    var build_type: String?,
    var deviceInfo: String?
) {
    /**
     * id sits outside the constructor, so equals, hashCode, toString and copy all ignore it.
     */
    var id: Int = 0
}
