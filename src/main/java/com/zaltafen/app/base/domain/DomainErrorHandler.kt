package com.zaltafen.app.base.domain

import com.squareup.otto.Bus

/**
 * Posts the errors the use cases did not handle on the bus, where the screen in the foreground
 * shows them.
 */
class DomainErrorHandler(private val eventBus: Bus) {

    fun notifyError(error: Exception) {
        eventBus.post(error)
    }
}
