/*
 * Forwards publish and listen straight to EventBus.postEvent and EventBus.observeEvent, adding no
 * state, buffering or filtering of its own.
 */
package com.pelmerio.mdm.backoffice

import app.backoffice.EventBus

/**
 * The background code's name for the one bus, app.backoffice.EventBus: what is published here
 * reaches every observer of EventBus.
 */
object RxBus {

    fun publish(event: Any) = EventBus.postEvent(event)

    fun <T : Any> listen(eventType: Class<T>) = EventBus.observeEvent(eventType)
}
