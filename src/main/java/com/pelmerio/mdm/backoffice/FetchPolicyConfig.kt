/*
 * Fetches the policy config for a reason, returning it inside a completion string.
 */
package com.pelmerio.mdm.backoffice

import app.backoffice.workers.ConfigManager

internal suspend fun fetchPolicyConfig(reason: String) = "complete policy fetch: ${
    ConfigManager()
        .getPolicyConfig(reason)
}"
