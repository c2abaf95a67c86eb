package com.pelmerio.mdm.backoffice

/**
 * Publishes a positive Wi-Fi result.
 *
 * This suspend function emits [RxEvent.ReturnWifiResult] with status true.
 */
suspend fun publishWifiResultTrue() {
    // Subscribers tell success from failure only by this boolean flag.
    RxBus.publish(RxEvent.ReturnWifiResult(true))
}
