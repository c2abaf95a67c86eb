/*
 * Same total-plus-untyped-items shape as Blackberry; total is never checked against items.size.
 */
package com.pelmerio.mdm.db.entities

data class IcProfile(
    val total: Int,
    val items: List<Any>
)
