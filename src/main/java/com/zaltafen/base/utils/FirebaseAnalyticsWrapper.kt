/*
 * Contract for reporting analytics events; the HTTP error report pairs a status code with an
 * optional parsed API error.
 */
package com.zaltafen.base.utils

import com.zaltafen.base.retrofit.ApiErrorResponse

interface FirebaseAnalyticsWrapper {

    fun trackBatmanEasterEgg()

    fun trackHomeLoaded(success: Boolean)

    fun trackHttpError(httpStatus: Int, apiError: ApiErrorResponse?)

    fun trackNetworkError(cause: Throwable)

    fun trackUnhandledDeeplink(uri: String)
}
