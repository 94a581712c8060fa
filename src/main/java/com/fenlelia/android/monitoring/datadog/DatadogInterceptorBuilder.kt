/*
 * Builds a Datadog OkHttp interceptor; only this module can construct the builder.
 */
package com.fenlelia.android.monitoring.datadog

import com.datadog.android.okhttp.DatadogInterceptor
import okhttp3.Interceptor

class DatadogInterceptorBuilder internal constructor() {

    fun build(): Interceptor = DatadogInterceptor()
}
