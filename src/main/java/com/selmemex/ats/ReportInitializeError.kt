/*
 * Reports one generic initialization failure twice, to the helper's error dispatch and to the
 * caller's callback with false.
 */
package com.selmemex.ats

import com.selmemex.ats.callbacks.LRCompletionHandlerCallback

internal fun reportInitializeError(callback: LRCompletionHandlerCallback) {
    LRAtsManagerHelper.dispatchError(LRError("Unable to initialize ats library. Unknown error occurred."))
    callback.invoke(false, LRError("Unable to initialize ats library. Unknown error occurred."))
}
