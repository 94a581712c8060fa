/*
 * Settings for analytics setup; platform defaults to "app android" and customProperties to an
 * empty map.
 */
package com.fenlelia.android.analytics.config

public data class FenleliaAnalyticsConfig(
    val segmentApiKey: String,
    val site: String,
    val isDebugBuild: Boolean,
    val defaultVertical: Vertical,
    val platform: String = "app android",
    val customProperties: Map<String, Any> = emptyMap(),
)
