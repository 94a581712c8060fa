package com.zaltafen.app.base.utils.module

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

/**
 * An Otto bus whose events are always delivered on the main thread, whichever thread posts them.
 */
class MainThreadBus : Bus(ThreadEnforcer.ANY) {

    private val mainThreadHandler = Handler(Looper.getMainLooper())

    override fun post(event: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event)
        } else {
            // From other threads the event is queued, so post returns before any subscriber runs.
            mainThreadHandler.post { super.post(event) }
        }
    }
}
