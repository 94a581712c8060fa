package com.fenlelia.android.analytics.debug

import com.fenlelia.android.analytics.taggingviewer.TaggingViewerMiddleware
import com.segment.analytics.Analytics
import java.util.concurrent.TimeUnit

/**
 * Applies log level, flush interval and the tagging viewer middleware depending on the build type.
 */
internal fun Analytics.Builder.configureDebugSettings(isDebugBuild: Boolean): Analytics.Builder {
    // Release builds log nothing from Segment.
    logLevel(if (isDebugBuild) Analytics.LogLevel.VERBOSE else Analytics.LogLevel.NONE)

    if (isDebugBuild) {
        // Debug builds flush every second so events show up almost immediately while testing.
        flushInterval(1, TimeUnit.SECONDS)
    }

    // The middleware is only installed when its class can be loaded, so builds without that module
    // still work.
    if (isDebugBuild && isTaggingViewerModulePresent()) {
        // Forzar TaggingViewerMiddleware en modo DEBUG si el módulo está disponible
        useSourceMiddleware(TaggingViewerMiddleware())
    }

    return this
}

// Utility function to check if the tagging viewer module is present
private fun isTaggingViewerModulePresent(): Boolean {
    // Any failure to load the class, not just a missing class, counts as absent.
    return runCatching {
        Class.forName("com.fenlelia.android.analytics.taggingviewer.TaggingViewerMiddleware")
    }.isSuccess
}
