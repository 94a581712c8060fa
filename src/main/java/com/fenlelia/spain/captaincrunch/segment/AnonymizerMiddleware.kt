package com.fenlelia.spain.captaincrunch.segment

import com.segment.analytics.Middleware

/**
 * Strips the device identifiers from every payload, for users who did not consent to being
 * identified.
 */
class AnonymizerMiddleware : Middleware {
    override fun intercept(chain: Middleware.Chain) {
        val payload = chain.payload()
        // The context is copied before editing, and the copy goes into a rebuilt payload.
        val context = LinkedHashMap<String, Any?>(payload.context())
        (context["device"] as? Map<*, *>)?.let { device -> context["device"] = device - setOf("id", "advertisingId") }
        chain.proceed(payload.toBuilder().context(context).build())
    }
}
