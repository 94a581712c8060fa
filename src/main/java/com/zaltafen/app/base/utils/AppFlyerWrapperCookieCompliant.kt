/*
 * Wraps another AppsFlyerWrapper and puts each call behind the consent state that ConsentsManager
 * holds for AppsFlyerCookieVendor. Calls that need an answer right away check isVendorAllowed
 * directly. init and listener registration are passed as blocks to onVendorAllowed, so that helper
 * decides when they run.
 */
package com.zaltafen.app.base.utils

import android.app.Application
import android.content.Context

import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.appsflyer.AppsFlyerConversionListener
import com.zaltafen.app.cookies.AppsFlyerCookieVendor
import com.zaltafen.app.cookies.isVendorAllowed
import com.zaltafen.app.cookies.onVendorAllowed

class AppFlyerWrapperCookieCompliant(
    private val consentManager: ConsentsManager,
    private val sdk: AppsFlyerWrapper,
) : AppsFlyerWrapper {

    override fun init(application: Application) =
        consentManager.onVendorAllowed(AppsFlyerCookieVendor) { sdk.init(application) }

    override fun relateCandidateWithAppsflyer() {
        // When consent is not granted at the moment of the call, nothing happens, and this method
        // never retries later.
        if (consentManager.isVendorAllowed(AppsFlyerCookieVendor)) sdk.relateCandidateWithAppsflyer()
    }

    /**
     * Returns null when consent is not granted, so callers must handle a missing ID even if the
     * wrapped SDK would return one.
     */
    override fun getAppsFlyerId(context: Context): String? =
        if (consentManager.isVendorAllowed(AppsFlyerCookieVendor)) sdk.getAppsFlyerId(context) else null

    override fun registerConversionListener(
        context: Context,
        appsFlyerConversionListener: AppsFlyerConversionListener,
    ) =
        consentManager.onVendorAllowed(AppsFlyerCookieVendor) {
            sdk.registerConversionListener(
                context,
                appsFlyerConversionListener
            )
        }
}
