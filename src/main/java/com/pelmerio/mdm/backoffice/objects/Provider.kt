/*
 * Support contact details; each field defaults to empty but accepts null.
 */
package com.pelmerio.mdm.backoffice.objects

data class Provider(
    val phone: String? = "",
    val email: String? = "",
    val supportWebsite: String? = ""
)
