package com.zaltafen.app.baselegacy.domain

import com.squareup.otto.Bus

/**
 * Posts the errors the use cases did not handle on the bus, where the screen in the foreground
 * (BaseActivity's BusErrorReceiver) shows them.
 */
class DomainErrorHandler(private val bus: Bus) {

    fun notifyError(error: Exception) {
        // Only receivers registered at this moment get the error; with none registered, Otto posts
        // it wrapped in a DeadEvent instead.
        bus.post(error)
    }
}
