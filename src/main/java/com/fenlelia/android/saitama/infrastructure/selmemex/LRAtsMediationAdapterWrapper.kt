/*
 * Adapts the LRAtsMediationAdapter library to the LRAtsWrapper interface and tracks setup progress
 * in a status that gates identification. configure must run and succeed before identify has any
 * effect, and neither method lets an exception escape.
 */
package com.fenlelia.android.saitama.infrastructure.selmemex

import android.util.Log
import com.fenlelia.android.saitama.domain.selmemex.LRAtsWrapper
import com.selmemex.ats.LRAtsMediationAdapter
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LREmailIdentifier

/**
 * Class to handle Selmemex Api
 *
 */
class LRAtsMediationAdapterWrapper: LRAtsWrapper {

    /**
     * Only this class changes the status. It starts at NO_INITIALIZED, and after configure it ends
     * at INITIALIZED or ERROR.
     */
    override var status: LRAtsWrapper.Status = LRAtsWrapper.Status.NO_INITIALIZED
        private set

    override fun configure() {
        try {
            Log.d(TAG, "SelmeMex LRAtsMediationAdapterWrapper init Configuration")
            status = LRAtsWrapper.Status.INITIALIZING
            LRAtsMediationAdapter.configure(LRAtsConfiguration(API_KEY))
            status = LRAtsWrapper.Status.INITIALIZED
            Log.d(TAG, "SelmeMex LRAtsMediationAdapterWrapper init Configuration ok")
        } catch (e: Throwable) {
            Log.e(TAG, "Error Initializing LRAtsMediationAdapterWrapper $e")
            status = LRAtsWrapper.Status.ERROR
        }
    }

    override fun identify(email: String) {
        try {
            Log.d(TAG, "SelmeMex LRAtsMediationAdapterWrapper identify...")
            // Any status but INITIALIZED, including ERROR or never configured, drops the email
            // without retrying.
            if (status != LRAtsWrapper.Status.INITIALIZED) {
                Log.d(TAG, "SelmeMex LRAtsMediationAdapterWrapper identify exited due status $status")
                return
            }
            val identifier = LREmailIdentifier(email)
            LRAtsMediationAdapter.setIdentifier(identifier)
            Log.d(TAG, "SelmeMex LRAtsMediationAdapterWrapper identify ok ${identifier.isValid()}")
        } catch (e: Throwable) {
            // Failures are only logged and the status is left unchanged, so later calls can still
            // try.
            Log.e(TAG, "Error Identify LRAtsMediationAdapterWrapper $e")
        }
    }

    private companion object {
        const val TAG = "Saitama"
        const val API_KEY = "YOUR_SELMEMEX_APP_ID"
    }
}
