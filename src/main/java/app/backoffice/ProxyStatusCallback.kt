package app.backoffice

public class ProxyStatusCallback() : UploadManager.UploadCallback {
    /**
     * Passes the upload outcome on unchanged as a proxy status event.
     */
    public override fun onUploadResult(result: Boolean) {
        if (result) {
            EventBus.postEvent(ProxyStatusEvent(true))
        } else {
            EventBus.postEvent(ProxyStatusEvent(false))
        }
    }
}
