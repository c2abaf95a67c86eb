/*
 * Fetches the policy config for the stored key through a new ConfigManager and embeds the result
 * in a completion message.
 */
package app.backoffice

import app.backoffice.workers.ConfigManager

public class PolicyUpdateTask(policyKey: String) {
    private val policyKey: String = policyKey

    public suspend operator fun invoke(): String {
        return "complete policy fetch: ${ConfigManager().getPolicyConfig(policyKey)}"
    }
}
