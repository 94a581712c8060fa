/*
 * Suspend helper that takes an LREvent and reads LRAtsManagerHelper's SDK events callback.
 */
package com.selmemex.ats

import com.selmemex.ats.model.LREvent

internal suspend fun dispatchEventCoroutine(event: LREvent) {
    LRAtsManagerHelper.sdkEventsCallback
}
