package com.fenlelia.android.saitama.infrastructure.notification.mushroom

/**
 * [TrackingData] keys used in the Mushroom tracking.
 */
internal enum class TrackingDataKey(val key: String) {
    /**
     * Each entry carries the literal key string used in the tracking data.
     */
    PRODUCT("product"),
    QUERY_TYPE("queryType"),
    QUERY("query"),
    EXPERIMENTATION("experimentation"),
    AD_SENSE_TRACKING_DATA("adSenseTrackingData")
}
