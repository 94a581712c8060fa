/*
 * Declares the analytics operations: setup, one method per tracked event, and clearing stored
 * data. FirebaseAnalyticsWrapperCookieCompliant implements it by gating calls to another instance.
 */
package com.zaltafen.app.base.utils

import com.zaltafen.app.base.datasource.api.model.ApiErrorResponse

interface FirebaseAnalyticsWrapper {
    fun init()
    fun trackUnhandledDeeplink(uriToString: String)
    fun trackHttpError(httpStatus: Int, apiErrorResponse: ApiErrorResponse?)
    fun trackNetworkError(throwable: Throwable)
    fun trackBatmanEasterEgg()
    fun trackHomeLoaded(success: Boolean)
    fun trackFailedBrowserIntent(uriString: String)
    fun trackCache(name: String, hitOrMiss: String, params: Map<String, Any>)
    fun clearData()
}
