/*
 * Forwards an upload result to the EventBus as a logs result event, posting true on success and
 * false otherwise.
 */
package app.backoffice

import com.pelmerio.mdm.backoffice.RxEvent.ReturnLogsResult as ProxyStatusEvent

public class ProxyStatusCallback() : UploadManager.UploadCallback {
    public override fun onUploadResult(result: Boolean) {
        if (result) {
            EventBus.postEvent(ProxyStatusEvent(true))
        } else {
            EventBus.postEvent(ProxyStatusEvent(false))
        }
    }
}
