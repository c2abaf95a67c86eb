/*
 * Same total-plus-untyped-items shape as IcProfile; elements are Any and need casting before use.
 */
package com.pelmerio.mdm.db.entities

data class Inet(
    val total: Int,
    val items: List<Any>
)
