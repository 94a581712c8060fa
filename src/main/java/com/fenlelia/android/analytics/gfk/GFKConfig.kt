/*
 * Holds the media id, app version and target environment for GFK analytics.
 */
package com.fenlelia.android.analytics.gfk

data class GFKConfig(
    val mediaId: String,
    val appVersion: String,
    val environment: GFKEnvironment
) {
    enum class GFKEnvironment {
        PREPRODUCTION,
        PRODUCTION,
    }
}
