/*
 * Declares immutable data classes nested in RxEvent, most wrapping a single Boolean result or
 * status, and holds no behaviour or shared state.
 */
package com.pelmerio.mdm.backoffice

import java.io.File

class RxEvent {

    /**
     * The result is an Int rather than a Boolean, so it can carry more than two outcomes.
     */
    data class ReturnPolicyResult(val result: Int)

    data class ReturnPolicyNotification(val result: Boolean)

    data class ReturnWifiStatus(val status: Boolean)

    data class ReturnWifiResult(val result: Boolean)

    data class ReturnSSLCertStatus(val status: Boolean)

    data class ReturnSSLCertInstall(val result: Boolean)

    data class ReturnSSLCertPresent(val result: Boolean)

    data class ReturnSendLogsStatus(val status: Boolean)

    data class ReturnLogsResult(val result: Boolean)

    data class ReturnKnoxActivationResult(val result: Boolean, val type: Int)

    data class ReturnShowToastResult(val text: String)

    data class ReturnMinimiseApp(val status: Boolean)

    data class ReturnUninstallResult(val result: Boolean)

    /**
     * Bundles an error flag, a reason text and an Int status into one value.
     */
    data class ReturnUIChange(val err: Boolean, val reason: String, val status: Int)

    /**
     * The path is nullable, so a task can be sent without a file, and readers must handle null.
     */
    data class ReturnNextTask(val task: String, val path: File?)

    data class ReturnCredentialsResult(val result: Boolean)

    data class ReturnVerifyCredentialsResult(val result: Boolean)
}
