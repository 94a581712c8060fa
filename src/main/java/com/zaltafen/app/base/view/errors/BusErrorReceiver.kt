/*
 * Forwards each Exception posted on the Otto bus to the supplied callback.
 */
package com.zaltafen.app.base.view.errors

import com.squareup.otto.Subscribe

class BusErrorReceiver(private val onError: (Exception) -> Unit) {
    @Subscribe
    fun onErrorEvent(error: Exception) {
        onError.invoke(error)
    }
}
