/*
 * Holds one client that may not be set yet. Reading optimizelyInstance before setClient throws
 * IllegalStateException, so callers can check isInitialized first. DEFAULT is the shared container
 * runners use unless they are given another.
 */
package com.fenlelia.android.optimizelyrunner

import com.optimizely.ab.android.sdk.OptimizelyClient

/**
 * Container class for the [OptimizelyClient] instance
 */
class OptimizelyClientContainer {
    private var optimizely: OptimizelyClient? = null

    val optimizelyInstance: OptimizelyClient
        get() = optimizely
            ?: throw IllegalStateException("You must initialize Optimizely first calling OptimizelyInitializer.init(apiKey)")

    fun isInitialized() = optimizely != null

    fun setClient(client: OptimizelyClient) {
        optimizely = client
    }

    companion object {
        val DEFAULT = OptimizelyClientContainer()
    }
}
