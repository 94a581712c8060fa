/*
 * Tracks whether a consent notice has been answered or has errored, and runs the callbacks waiting
 * on that outcome. Listeners added before their event are queued, then run by
 * onConsentNoticeAnswered or onError. A listener added after its own event has fired runs at once
 * on the caller's thread. Flags and lists change under the instance lock, but callbacks run
 * outside it.
 */
package com.fenlelia.spain.captaincrunch.didomi

class ConsentNoticeLifecycleListeners {
    private var hasNoticeBeenAnswered: Boolean = false
    private var hasNoticeErrored: Boolean = false
    private val onNoticeAnsweredCallbacks: MutableList<() -> Unit> = mutableListOf()
    private val onNoticeErroredCallbacks: MutableList<() -> Unit> = mutableListOf()

    fun addErrorListener(callback: () -> Unit) {
        val invokeCallback = synchronized(this) {
            if (hasNoticeErrored) true
            else {
                onNoticeErroredCallbacks.add(callback)
                false
            }
        }

        if (invokeCallback) callback()
    }

    fun addOnNoticeAnsweredListener(callback: () -> Unit) {
        val invokeCallback = synchronized(this) {
            if (hasNoticeBeenAnswered) true
            else {
                onNoticeAnsweredCallbacks.add(callback)
                false
            }
        }

        if (invokeCallback) callback()
    }

    fun onError() {
        val invokeCallback = synchronized(this) {
            hasNoticeErrored = true
            val callbacks = onNoticeErroredCallbacks.toMutableList()
            // Both lists are cleared, so answered listeners still pending are dropped, not run,
            // once an error is reported.
            onNoticeAnsweredCallbacks.clear()
            onNoticeErroredCallbacks.clear()
            callbacks
        }
        invokeCallback.forEach { it() }
    }

    fun onConsentNoticeAnswered() {
        val invokeCallback = synchronized(this) {
            hasNoticeBeenAnswered = true
            val callback = onNoticeAnsweredCallbacks.toMutableList()
            onNoticeAnsweredCallbacks.clear()
            onNoticeErroredCallbacks.clear()
            callback
        }
        invokeCallback.forEach { it() }
    }
}
