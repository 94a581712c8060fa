package com.fenlelia.spain.captaincrunch.didomi

import android.os.Handler
import android.os.Looper
import io.didomi.sdk.Didomi
import io.didomi.sdk.functionalinterfaces.DidomiEventListener

/**
 * This class deal with [DidomiEventListener] callbacks and listeners
 */
internal class HandleListeners(private val didomi: Didomi) {

    /**
     * All [Runnable] added by the user
     */
    private val callbacks: MutableList<Runnable> = mutableListOf()

    /**
     * All [DidomiEventListener] added by the user
     */
    private val listeners: MutableList<DidomiEventListener> = mutableListOf()

    /**
     * Main handler for callbacks
     */
    private val handler =
        Handler(Looper.getMainLooper()!!)

    /**
     * Add a callback which gets run onto the main looper thread [delay] milliseconds later
     */
    fun addCallback(
        runnable: Runnable,
        delay: Long
    ) {
        // Tracked so dispose can cancel it if it has not run yet.
        callbacks += runnable
        // Runs on the main thread even when posted from another thread.
        handler.postDelayed(runnable, delay)
    }

    /**
     * Cancel a pending [Runnable] and remove it from the callback's list
     */
    fun removeCallback(
        runnable: Runnable
    ) {
        // Cancels only pending runs; one already running finishes.
        handler.removeCallbacks(runnable)
        callbacks.remove(runnable)
    }

    /**
     * Add a [DidomiEventListener]
     */
    fun addListener(
        listener: DidomiEventListener
    ) {
        // Kept so dispose can unregister it from Didomi later.
        listeners += listener
        didomi.addEventListener(listener)
    }

    /**
     * Unregister all listeners from [Didomi] and cancel all pending callbacks
     */
    fun dispose() {
        // Unregisters every listener so Didomi stops calling into this owner after dispose.
        listeners.forEach { didomi.removeEventListener(it) }
        // Cancels pending callbacks; entries that already ran stay in the list until cleared here.
        callbacks.forEach { handler.removeCallbacks(it) }
        callbacks.clear()
        listeners.clear()
    }
}
