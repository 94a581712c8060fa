/*
 * Wraps the static Adobe Mobile SDK calls and sends lifecycle data and tracking only while the
 * selected country is Spain. init must run before any other call so that Config has the
 * application context and, if a candidate is logged in, the user identifier. onResume and onPause
 * bracket lifecycle collection for each activity.
 */
package com.zaltafen.app.tagging.adobe

import android.app.Activity
import android.content.Context

import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.utils.country.Spain

import javax.inject.Inject

class AdobeWrapper @Inject constructor(
        val countryDataSource: CountryDataSource,
        val session: Session
) {

    fun init(context: Context) {
        Config.setContext(context.applicationContext)
        Config.setDebugLogging(false)

        setCandidateId()
    }

    /**
     * When no candidate is logged in this does nothing, so any identifier set earlier is left in
     * place.
     */
    fun setCandidateId() {
        session.getLoggedCandidateId()?.let { loggedCandidateId ->
            Config.setUserIdentifier(loggedCandidateId.toString())
        }
    }

    fun onResume(activity: Activity) {
        if (isAdobeEnabled()) {
            Config.collectLifecycleData(activity)
        }
    }

    fun onPause() {
        if (isAdobeEnabled()) {
            Config.pauseCollectingLifecycleData()
        }
    }

    fun trackState(state: String, contextData: Map<String, Any>) {
        if (isAdobeEnabled()) {
            Analytics.trackState(state, contextData)
        }
    }

    fun trackAction(action: String, contextData: Map<String, Any>) {
        if (isAdobeEnabled()) {
            Analytics.trackAction(action, contextData)
        }
    }

    /**
     * The country is read again on every call, so a change of country applies from the next call
     * onward.
     */
    private fun isAdobeEnabled() = countryDataSource.obtainCountrySelected() is Spain
}
