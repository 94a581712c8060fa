/*
 * Declares the AppsFlyer operations the app uses: starting the SDK, linking the candidate as
 * customer user id, reading the AppsFlyer id, and registering a conversion listener.
 */
package com.zaltafen.app.base.utils

import android.app.Application
import android.content.Context

import com.appsflyer.AppsFlyerConversionListener

interface AppsFlyerWrapper {

    fun init(application: Application)
    fun relateCandidateWithAppsflyer()
    fun getAppsFlyerId(context: Context): String?
    fun registerConversionListener(
        context: Context,
        appsFlyerConversionListener: AppsFlyerConversionListener,
    )
}
