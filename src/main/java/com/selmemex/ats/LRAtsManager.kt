/*
 * Exposes a single public entry point that forwards initialization, envelope requests, the
 * no-legislation consent flag and the SDK version to LRAtsManagerHelper, keeping no state of its
 * own.
 */
package com.selmemex.ats

import com.selmemex.ats.callbacks.LRCompletionHandlerCallback
import com.selmemex.ats.callbacks.LREnvelopeCallback
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LRIdentifierData

object LRAtsManager {
    fun initialize(
        lrConfiguration: LRAtsConfiguration,
        lrCompletionHandlerCallback: LRCompletionHandlerCallback
    ) {
        LRAtsManagerHelper.initialize(lrConfiguration, lrCompletionHandlerCallback)
    }

    fun getEnvelope(id: LRIdentifierData, callback: LREnvelopeCallback) {
        // Returns nothing, so any envelope result can only reach the caller through the callback.
        LRAtsManagerHelper.getEnvelope(id, callback)
    }

    fun setHasConsentForNoLegislation(hasConsentForNoLegislation: Boolean) {
        // The flag lives on the helper, so hasConsentForNoLegislation reads back the last value
        // written here.
        LRAtsManagerHelper.hasConsentForNoLegislation = hasConsentForNoLegislation
    }

    fun hasConsentForNoLegislation(): Boolean {
        return LRAtsManagerHelper.hasConsentForNoLegislation
    }

    fun getSdkVersion(): String {
        return LRAtsManagerHelper.sdkVersion
    }
}
