/*
 * Inspects each response passing through the OkHttp chain. When the flag is on, the call succeeded
 * and the body is JSON, it reads the whole body and searches it for impossible month-day strings.
 * On a match it logs an error with the body, headers, URL, method and default timezone. Because
 * reading consumes the body, a rebuilt response carrying the buffered text is returned in that
 * case, and otherwise the original response passes through untouched.
 */
package com.zaltafen.base.network.interceptor

import com.fenlelia.android.monitoring.FenleliaMonitoring
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Logs successful JSON responses whose body contains dates that don't exist in the calendar
 * (e.g. a 30th of February), so the endpoints returning them can be found.
 */
internal class WrongDateInterceptor(
    private val fenleliaMonitoring: FenleliaMonitoring,
    private val wrongDateFeatureFlag: WrongDateFeatureFlag
) : Interceptor {

    companion object {
        // Month-day combinations that never exist, followed by the time separator.
        private val wrongPatterns = listOf(
            "-02-30T",
            "-04-31T",
            "-06-31T",
            "-09-31T",
            "-11-31T"
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only the subtype is compared, so "application/json" matches, while a null body or
        // missing content type yields false.
        val isJson = response.body?.contentType()?.subtype == "json"
        return if (wrongDateFeatureFlag.isEnabled() && response.isSuccessful && isJson) {
            // string() consumes the one-shot body stream, which is why a new body must be attached
            // before returning.
            val responseBodyContent = response.body!!.string()
            val request = chain.request()
            if (hasWrongDates(body = responseBodyContent)) {
                fenleliaMonitoring.logError(
                    message = "Wrong date",
                    attributes = mapOf(
                        "Response Body" to responseBodyContent,
                        "Headers" to response.headers.toMultimap().toString(),
                        "Url" to request.url,
                        "Method" to request.method,
                        "Timezone" to TimeZone.getDefault().displayName
                    )
                )
            }
            return response.newBuilder()
                .body(responseBodyContent.toResponseBody(response.body?.contentType()))
                .build()
        } else {
            response
        }
    }

    private fun hasWrongDates(body: String?): Boolean {
        if (wrongPatterns.isEmpty()) {
            return false
        }
        // This is a plain substring search: "2024-02-30T10:00" matches "-02-30T", but a date not
        // followed by T is not caught.
        wrongPatterns.forEach { wrongPattern ->
            if (body?.contains(wrongPattern) == true) {
                return true
            }
        }
        return false
    }
}
