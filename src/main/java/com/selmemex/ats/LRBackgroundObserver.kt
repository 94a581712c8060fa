/*
 * Keeps LRAtsManagerHelper.appInForeground true between a registered lifecycle's onStart and
 * onStop, and false after onStop.
 */
package com.selmemex.ats

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LRBackgroundObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        LRAtsManagerHelper.appInForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        LRAtsManagerHelper.appInForeground = false
    }
}
