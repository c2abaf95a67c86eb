/*
 * Awaits the helper's sendAppsToServer result and embeds it in a completion string.
 */
package com.pelmerio.mdm.backoffice

internal suspend fun sendAppsStatus(helper: Helper) = "complete send apps: ${helper.sendAppsToServer()}"
