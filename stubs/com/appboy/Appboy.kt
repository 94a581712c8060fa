// Stand-in for the legacy com.appboy API (not served; com.braze replaced it): one instance, content cards never arrive, wipes have nothing to clear.
package com.appboy

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.appboy.events.ContentCardsUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.braze.IBrazeNotificationFactory

class Appboy private constructor() {
    fun setAppboyImageLoader(loader: Any) {}

    /** No content card service is reachable, so a refresh brings nothing and no update event is sent. */
    fun requestContentCardsRefresh(fromOfflineStorage: Boolean) {}
    fun subscribeToContentCardsUpdates(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>) {}
    fun <T> removeSingleSubscription(subscriber: IEventSubscriber<T>, eventClass: Class<T>) {}

    companion object {
        private val instance = Appboy()

        @JvmStatic
        fun getInstance(context: Context) = instance

        @JvmStatic
        fun wipeData(context: Context) {}

        @JvmStatic
        fun setCustomAppboyNotificationFactory(factory: IBrazeNotificationFactory?) {}
    }
}

/** Session and in-app message tracking have no service to report to: the callbacks do nothing. */
open class AppboyLifecycleCallbackListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
