/*
 * Immutable token record; expires_in is a plain Int, and nothing here sets its unit.
 */
package com.pelmerio.mdm.db.entities

data class AuthTokenEntity(
    val token_type: String,
    val token: String,
    val expires_in: Int
)
