/*
 * Holds a single string; the property name is backquoted because val is a Kotlin keyword.
 */
package com.pelmerio.mdm.db.entities

data class Data(
    val `val`: String
)
