/*
 * Turns an upload response into a ReturnLogsResult event on RxBus, carrying the success flag
 * unchanged.
 */
package com.pelmerio.mdm.backoffice

internal class SendLogsCallback : UploadManager.UploadManagerCallback {
    override fun onResponse(success: Boolean) {
        if (success) {
            RxBus.publish(RxEvent.ReturnLogsResult(true))
        } else {
            RxBus.publish(RxEvent.ReturnLogsResult(false))
        }
    }
}
