/*
 * Stores a total beside untyped items, so callers must cast each element.
 */
package com.pelmerio.mdm.db.entities

data class Blackberry(
    val total: Int,
    val items: List<Any>
)
