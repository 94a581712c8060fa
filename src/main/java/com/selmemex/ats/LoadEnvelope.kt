/*
 * Switches to the IO dispatcher and runs getEnvelopeCoroutine with that inner scope for the given
 * identifier.
 */
package com.selmemex.ats

import com.selmemex.ats.model.LRIdentifierData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadEnvelope(id: LRIdentifierData) {
    withContext(Dispatchers.IO) {
        getEnvelopeCoroutine(this, id)
    }
}
