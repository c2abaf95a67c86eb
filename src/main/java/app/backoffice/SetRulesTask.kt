/*
 * Starts the core service, then requests a policy update tagged rulesUpdate.
 */
package app.backoffice

public class SetRulesTask() {
    public operator fun invoke(): Unit {
        Helper().startCoreService()
        Helper().runPolicyUpdate("rulesUpdate")
    }
}
