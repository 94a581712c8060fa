/*
 * Wraps another FirebaseAnalyticsWrapper so that each tracking call is forwarded only inside the
 * callback given to onVendorAllowed for FirebaseAnalyticsCookieVendor. init registers both
 * outcomes: allowance starts the wrapped SDK and denial clears its data. clearData alone skips the
 * consent check.
 */
package com.zaltafen.app.base.utils

import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.zaltafen.app.base.datasource.api.model.ApiErrorResponse
import com.zaltafen.app.cookies.FirebaseAnalyticsCookieVendor
import com.zaltafen.app.cookies.onVendorAllowed
import com.zaltafen.app.cookies.onVendorDenied

class FirebaseAnalyticsWrapperCookieCompliant(
    private val consentManager: ConsentsManager,
    private val sdk: FirebaseAnalyticsWrapper
) : FirebaseAnalyticsWrapper {

    override fun init() {
        // The wrapped sdk is initialised only from the allowed callback, never directly by this
        // class.
        consentManager.onVendorAllowed(FirebaseAnalyticsCookieVendor) {
            sdk.init()
        }
        // The denied callback wipes stored data, so a refused consent removes what was collected.
        consentManager.onVendorDenied(FirebaseAnalyticsCookieVendor) {
            sdk.clearData()
        }
    }

    /**
     * Parameter names differ from the interface; callers using named arguments through the
     * interface type must use the interface's names.
     */
    override fun trackUnhandledDeeplink(uri: String) {
        consentManager.onVendorAllowed(FirebaseAnalyticsCookieVendor) {
            sdk.trackUnhandledDeeplink(uri)
        }
    }

    override fun trackHttpError(httpStatus: Int, apiError: ApiErrorResponse?) {
        consentManager.onVendorAllowed(FirebaseAnalyticsCookieVendor) {
            sdk.trackHttpError(httpStatus, apiError)
        }
    }

    override fun trackNetworkError(cause: Throwable) {
        consentManager.onVendorAllowed(FirebaseAnalyticsCookieVendor) {
            sdk.trackNetworkError(cause)
        }
    }

    override fun trackBatmanEasterEgg() {
        consentManager.onVendorAllowed(FirebaseAnalyticsCookieVendor) {
            sdk.trackBatmanEasterEgg()
        }
    }

    override fun trackHomeLoaded(success: Boolean) {
        consentManager.onVendorAllowed(FirebaseAnalyticsCookieVendor) {
            sdk.trackHomeLoaded(success)
        }
    }

    override fun trackFailedBrowserIntent(url: String) {
        consentManager.onVendorAllowed(FirebaseAnalyticsCookieVendor) {
            sdk.trackFailedBrowserIntent(url)
        }
    }

    /**
     * Name, hit or miss label and params are passed to the wrapped sdk unchanged.
     */
    override fun trackCache(name: String, hitOrMiss: String, params: Map<String, Any>) {
        consentManager.onVendorAllowed(FirebaseAnalyticsCookieVendor) {
            sdk.trackCache(name, hitOrMiss, params)
        }
    }

    /**
     * Clearing needs no consent, so data can be removed regardless of the vendor's state.
     */
    override fun clearData() {
        sdk.clearData()
    }
}
