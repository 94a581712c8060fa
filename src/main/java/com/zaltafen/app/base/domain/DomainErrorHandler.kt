package com.zaltafen.app.base.domain

import com.squareup.otto.Bus
import com.zaltafen.app.base.domain.events.ErrorEvent

/**
 * Posts the errors the use cases did not handle on the bus: exceptions reach the activity in the
 * foreground, error events the fragment in the foreground.
 */
class DomainErrorHandler(private val eventBus: Bus) {

    /**
     * Posted as the raw exception, so only subscribers to its class or a supertype receive it.
     */
    fun notifyError(error: Exception) {
        eventBus.post(error)
    }

    fun notifyError(errorEvent: ErrorEvent) {
        eventBus.post(errorEvent)
    }
}
