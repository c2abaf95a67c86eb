package com.pelmerio.mdm.db.entities

/**
 * No defaults, so both values must be passed, though either may be null.
 */
data class Locations(
    var continent:String?,
    var country_flag:Int?
)
