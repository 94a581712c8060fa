package com.selmemex.ats.callbacks

import com.selmemex.ats.LRError

fun interface LRCompletionHandlerCallback {
    /**
     * error is nullable even when success is false.
     */
    fun invoke(success: Boolean, error: LRError?)
}
