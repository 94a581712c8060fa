/*
 * When a custom native ad notification arrives and the pixel feature flag is on, it reads each
 * PIXELS text field of the ad. For each field that holds an img tag with a valid src value, every
 * extracted URL goes to the pixel repository. A failure in one field is logged and does not stop
 * the other fields.
 */
package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

import android.util.Log
import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.experimentation.LibFeatureFlag

class CustomAdListenerPixel(
    private val pixelUrlExtractor: PixelUrlExtractor,
    private val pixelRepository: PixelRepository,
    private val experimentationProvider: ExperimentationProvider
) :
    CustomAdListener {
    override suspend fun onNotification(notification: CustomAdNotification) {
        val enabled = experimentationProvider.isFeatureEnabled(LibFeatureFlag.PIXEL_FIELD_IN_CUSTOM_RENDERER_FEATURE_FLAG)
        if (!enabled) return
        Log.d("Saitama-Notification", "onNotification ${notification.ad}")
        PIXELS.forEach { pixelContent ->
            notifyForPixel(notification.ad.getText(pixelContent)?.toString())
        }
    }

    private fun notifyForPixel(pixelContent: String?) {
        runCatching {
            // A missing field ends notifyForPixel for this field only.
            pixelContent ?: return
            if (!pixelUrlExtractor.isValid(pixelContent)) return
            pixelUrlExtractor.getUrlFrom(pixelContent).forEach { pixelUrl ->
                pixelRepository.getImage(pixelUrl)
            }
        }.onFailure {
            Log.d("Saitama-Notification", "Error reading Pixel $it")
        }
    }
}
