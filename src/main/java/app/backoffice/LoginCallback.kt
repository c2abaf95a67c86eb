/*
 * Relays an authentication outcome to EventBus subscribers. It logs the outcome and picks the
 * event type from the verify flag given at construction.
 */
package app.backoffice

import app.backoffice.workers.CredentialsManager
import com.pelmerio.mdm.backoffice.RxEvent.ReturnCredentialsResult as CredentialsResult
import com.pelmerio.mdm.backoffice.RxEvent.ReturnVerifyCredentialsResult as VerifyCredentialsResult
import com.pelmerio.mdm.backoffice.Logger

public class LoginCallback(verify: Boolean) : CredentialsManager.AuthCallback {
    private val verify: Boolean = verify

    public override fun onResult(result: Boolean) {
        // The success and failure branches differ only in the log text and in the boolean the
        // event carries.
        if (result) {
            Logger.debug(Logger.callerTag(), "User authenticated!")
            // When verify is false a credentials result is posted, and when it is true a
            // verify-credentials result is posted.
            EventBus.postEvent(if (!verify) CredentialsResult(true) else VerifyCredentialsResult(true))
        } else {
            Logger.debug(Logger.callerTag(), "Username or password incorrect!")
            // After a failure, verify decides which result type subscribers receive.
            EventBus.postEvent(if (!verify) CredentialsResult(false) else VerifyCredentialsResult(false))
        }
    }
}
