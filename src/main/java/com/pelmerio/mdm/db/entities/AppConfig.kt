/*
 * Wraps one AppConfigFromRemote value under a single read-only data property.
 */
package com.pelmerio.mdm.db.entities

import app.model.AppConfigFromRemote

data class AppConfig(
    val data: AppConfigFromRemote,
)
