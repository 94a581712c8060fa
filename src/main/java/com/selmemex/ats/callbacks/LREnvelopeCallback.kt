package com.selmemex.ats.callbacks

import com.selmemex.ats.LRError
import com.selmemex.ats.model.Envelope

fun interface LREnvelopeCallback {
    /**
     * LRAtsMediationAdapter treats a null envelope as failure and logs error.
     */
    fun invoke(envelope: Envelope?, error: LRError?)
}
