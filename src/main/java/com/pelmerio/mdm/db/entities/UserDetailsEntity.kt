/*
 * Holds an account type, username and password, each nullable and mutable.
 */
package com.pelmerio.mdm.db.entities

data class UserDetailsEntity(
    var accountType: Int?,

    var username: String?,

    var password: String?
)
