/*
 * Re-registers the shared lifecycle observer on the process-wide lifecycle, removing it first so
 * repeated calls leave one registration.
 */
package com.selmemex.ats

import androidx.lifecycle.ProcessLifecycleOwner

internal suspend fun addLifecycleListenerCoroutine() {
    ProcessLifecycleOwner.get().lifecycle.removeObserver(LRAtsManagerHelper.lifecycleObserver)
    ProcessLifecycleOwner.get().lifecycle.addObserver(LRAtsManagerHelper.lifecycleObserver)
}
