/*
 * Implements the analytics wrapper by turning each call into a Firebase Analytics event with a
 * fixed name and a Bundle of string parameters. The FirebaseAnalytics instance is fetched once per
 * wrapper from the given context and shared by every method.
 */
package com.zaltafen.app.baselegacy.utils

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.zaltafen.base.retrofit.ApiErrorResponse
import com.zaltafen.base.utils.FirebaseAnalyticsWrapper

class FirebaseAnalyticsWrapperImpl(private val context: Context) : FirebaseAnalyticsWrapper {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun trackUnhandledDeeplink(uri: String) {
        firebaseAnalytics.logEvent("DeepLink_not_handled", bundleOf("uri" to uri))
    }

    override fun trackHttpError(httpStatus: Int, apiError: ApiErrorResponse?) {
        val data = bundleOf("Http status" to httpStatus.toString())
        // The Error parameter is only added when an API error body exists, and a null error field
        // inside it is logged as the text null.
        apiError?.let {
            data.putString("Error", "${it.error}")
        }
        firebaseAnalytics.logEvent("HTTP_error", data)
    }

    override fun trackNetworkError(cause: Throwable) {
        firebaseAnalytics.logEvent("Network_error", bundleOf("Cause" to cause.javaClass.name))
    }

    override fun trackBatmanEasterEgg() {
        firebaseAnalytics.logEvent("Batman_easter_egg", bundleOf())
    }

    override fun trackHomeLoaded(success: Boolean) {
        firebaseAnalytics.logEvent("Home_Loaded", bundleOf("success" to success.toBooleanString()))
    }

    private fun Boolean.toBooleanString() = if (this) "True" else "False"
}
