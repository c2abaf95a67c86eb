package com.pelmerio.mdm.backoffice

/**
 * Publishes a failed Knox activation result.
 *
 * This suspend function emits [RxEvent.ReturnKnoxActivationResult] with status false and
 * code 2.
 */
suspend fun publishKnoxActivationFailure() {
    // Code 2 travels with the false status; subscribers read both values.
    RxBus.publish(RxEvent.ReturnKnoxActivationResult(false, 2))
}
