/*
 * Posts a wifi result event carrying false to the EventBus whenever invoked.
 */
package app.backoffice

import com.pelmerio.mdm.backoffice.RxEvent.ReturnWifiResult as CaptiveStatusEvent

public class CaptiveCheckNegativeAction() {
    public operator fun invoke(): Unit {
        EventBus.postEvent(CaptiveStatusEvent(false))
    }
}
