/*
 * Turns a CredentialsManager authentication result into one RxBus event, after logging the
 * outcome. The verifyOnly flag, fixed at construction, picks whether subscribers get a
 * ReturnCredentialsResult or a ReturnVerifyCredentialsResult, and either one carries the success
 * value.
 */
package com.pelmerio.mdm.backoffice

import app.backoffice.workers.CredentialsManager

class CredentialsCheckCallback(private val verifyOnly: Boolean) :
    CredentialsManager.AuthCallback {

    override fun onResult(success: Boolean) {
        if (success) {
            LLog.D(LLog.GetLogCategory(), "User authenticated!")
            // With verifyOnly false, the full credentials flow is answered.
            if (!verifyOnly)
                RxBus.publish(RxEvent.ReturnCredentialsResult(true))
            else
                RxBus.publish(RxEvent.ReturnVerifyCredentialsResult(true))
        } else {
            LLog.D(LLog.GetLogCategory(), "Username or password incorrect!")
            // verifyOnly selects which event type reports a failed check too.
            if (!verifyOnly)
                RxBus.publish(RxEvent.ReturnCredentialsResult(false))
            else
                RxBus.publish(RxEvent.ReturnVerifyCredentialsResult(false))
        }
    }

    fun onLogin(success: Boolean) {

    }
}
