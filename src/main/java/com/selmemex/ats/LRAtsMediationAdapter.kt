package com.selmemex.ats

import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LRIdentifierData
import com.selmemex.ats.util.logE

/**
 * Entry point used by the ad mediation layer: configure starts the SDK and setIdentifier asks for
 * the envelope of the identifier, which is kept for the next ad requests.
 */
object LRAtsMediationAdapter {
    var envelope: Envelope? = null
        /**
         * Written only from the envelope callback in setIdentifier.
         */
        private set

    fun configure(configuration: LRAtsConfiguration) {
        LRAtsManager.initialize(configuration) { success, error ->
            if (!success) logE(this, error?.message)
        }
    }

    fun setIdentifier(identifier: LRIdentifierData) {
        LRAtsManager.getEnvelope(identifier) { envelope, error ->
            if (envelope != null) {
                // Only a returned envelope replaces the stored one. On failure the previous
                // envelope is kept and the error is logged.
                this.envelope = envelope
            } else {
                logE(this, error?.message)
            }
        }
    }
}
