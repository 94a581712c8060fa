/*
 * Forwards activity resume and pause to Adjust so it can tell when the app is in the foreground.
 * The Adjust vendor registers it on the Application after consent allows Adjust.
 */
package com.fenlelia.android.analytics.adjust

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

/**
 * Implementation of an `Application.ActivityLifecycleCallbacks` that
 * get the activities resume/pause callbacks and notifies Adjust.
 */
internal class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) = Adjust.onResume()
    override fun onActivityPaused(activity: Activity) = Adjust.onPause()
    /**
     * The other lifecycle callbacks do nothing, because Adjust is only told about resume and
     * pause.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
