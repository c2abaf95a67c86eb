/*
 * Groups the five per-platform holders, each a total with a list of items, into one immutable
 * value.
 */
package com.pelmerio.mdm.db.entities

data class Devices(
    val android: Android,
    val ios: Ios,
    val ic_profile: IcProfile,
    val inet: Inet,
    val blackberry: Blackberry
)
