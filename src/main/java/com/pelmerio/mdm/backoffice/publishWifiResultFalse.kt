package com.pelmerio.mdm.backoffice

/**
 * Publishes a negative Wi-Fi result.
 *
 * This suspend function emits [RxEvent.ReturnWifiResult] with status false.
 */
suspend fun publishWifiResultFalse() {
    // Same event type as the success path, differing only by the flag.
    RxBus.publish(RxEvent.ReturnWifiResult(false))
}
