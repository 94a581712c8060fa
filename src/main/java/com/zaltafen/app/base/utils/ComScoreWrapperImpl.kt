/*
 * Uses the comScore Analytics static API. init registers a publisher configuration and then starts
 * analytics, the lifecycle methods report foreground changes, and clearData removes internal data
 * and the offline cache.
 */
package com.zaltafen.app.base.utils

import android.app.Application

import com.comscore.Analytics
import com.comscore.PublisherConfiguration

class ComScoreWrapperImpl : ComScoreWrapper {

    override fun init(application: Application) {

        val comScorePublisherConfig = PublisherConfiguration.Builder()
            .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
            .build()
        // The publisher client is added before start, so it is part of the configuration that
        // analytics starts with.
        Analytics.getConfiguration().addClient(comScorePublisherConfig)
        Analytics.start(application)
    }

    override fun onResume() {
        Analytics.notifyEnterForeground()
    }

    override fun onPause() {
        Analytics.notifyExitForeground()
    }

    override fun clearData() {
        Analytics.clearInternalData()
        Analytics.clearOfflineCache()
    }
}
