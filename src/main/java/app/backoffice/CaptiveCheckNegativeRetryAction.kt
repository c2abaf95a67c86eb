/*
 * Posts a wifi result event carrying false to the EventBus on every invocation.
 */
package app.backoffice

import com.pelmerio.mdm.backoffice.RxEvent.ReturnWifiResult as CaptiveStatusEvent

public class CaptiveCheckNegativeRetryAction() {
    public operator fun invoke(): Unit {
        EventBus.postEvent(CaptiveStatusEvent(false))
    }
}
