/*
 * Posts a wifi result event carrying true to the EventBus whenever invoked.
 */
package app.backoffice

import com.pelmerio.mdm.backoffice.RxEvent.ReturnWifiResult as CaptiveStatusEvent

public class CaptiveCheckPositiveAction() {
    public operator fun invoke(): Unit {
        EventBus.postEvent(CaptiveStatusEvent(true))
    }
}
