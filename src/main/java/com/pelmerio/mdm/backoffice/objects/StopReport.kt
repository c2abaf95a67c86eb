/*
 * Carries a user's stop reason together with device build identifiers, all as immutable strings.
 */
package com.pelmerio.mdm.backoffice.objects

class StopReport(
    val username: String,
    val reason: String,
    val vendor: String,
    val brand: String,
    val device: String,
    val model: String,
    val product: String,
    val sdkInt: String,
    val fingerprint: String,
    val hardware: String
)
