package com.pelmerio.mdm.backoffice

/**
 * Publishes a negative Wi-Fi result.
 *
 * This suspend function emits another [RxEvent.ReturnWifiResult] with status false.
 */
suspend fun publishWifiResultFalseRetry() {
    // Identical to publishWifiResultFalse; subscribers cannot tell the two events apart.
    RxBus.publish(RxEvent.ReturnWifiResult(false))
}
