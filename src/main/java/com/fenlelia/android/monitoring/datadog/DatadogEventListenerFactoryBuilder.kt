/*
 * Wraps creation of the Datadog OkHttp event listener factory; only this module can construct the
 * builder.
 */
package com.fenlelia.android.monitoring.datadog

import com.datadog.android.okhttp.DatadogEventListener
import okhttp3.EventListener

class DatadogEventListenerFactoryBuilder internal constructor() {

    fun build(): EventListener.Factory = DatadogEventListener.Factory()
}
