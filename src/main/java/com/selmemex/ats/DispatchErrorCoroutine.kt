/*
 * Suspend helper that takes an LRError and reads LRAtsManagerHelper's SDK events callback.
 */
package com.selmemex.ats

internal suspend fun dispatchErrorCoroutine(error: LRError) {
    LRAtsManagerHelper.sdkEventsCallback
}
