package com.fenlelia.android.analytics.taggingviewer

import android.util.Log
import com.segment.analytics.Middleware

/**
 * Debug-build middleware that shows every tracked payload in the log, then passes it on unchanged.
 */
class TaggingViewerMiddleware : Middleware {
    override fun intercept(chain: Middleware.Chain) {
        val payload = chain.payload()
        Log.d("TaggingViewer", "${payload.type()}: $payload")
        // Passing the same payload on leaves the event unchanged; without this call the event
        // would go no further.
        chain.proceed(payload)
    }
}
