package com.fenlelia.android.saitama.infrastructure.configuration

import android.util.Log

import com.fenlelia.android.saitama.domain.kt.runAsync
import com.fenlelia.android.saitama.domain.selmemex.SelmemexService
import com.fenlelia.android.saitama.infrastructure.google.GoogleMobileAds

class SaitamaInitializer(
    private val selmemexService: SelmemexService,
    private val googleMobileAds: GoogleMobileAds,
) {

    /**
     * Initialization starts as soon as the object is constructed, so each construction triggers it
     * again.
     */
    init {
        internalInit()
    }

    private fun internalInit() {
        // Runs off the caller's thread. Construction returns before either service is initialized,
        // and Selmemex is always initialized before Google Mobile Ads.
        runAsync(SaitamaInitializer::class.java.simpleName) {
            Log.d("Saitama", "SaitamaInitializer initializing SelmemexService ...")
            selmemexService.initialize()

            Log.d("Saitama", "SaitamaInitializer initializing Google MobileAds ...")
            googleMobileAds.initialize()
        }
    }
}
