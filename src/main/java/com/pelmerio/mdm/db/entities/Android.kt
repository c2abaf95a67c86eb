/*
 * Pairs a total with a list of Item; nothing computes total from items, so the two can disagree.
 */
package com.pelmerio.mdm.db.entities

data class Android(
    val total: Int,
    val items: List<Item>
)
