package com.fenlelia.android.analytics.adobe

/**
 * Local source of MCVIDs
 *
 */
internal interface MVCIDSource {
    /**
     * The latest MCVID stored
     */
    val MCVID: String?
}
