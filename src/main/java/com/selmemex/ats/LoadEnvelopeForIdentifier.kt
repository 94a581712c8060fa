/*
 * Fetches an envelope on the IO dispatcher and passes the outcome for identifierData to
 * dispatchGetEnvelopeResult: the envelope on success, or an LRError when nothing came back or an
 * exception was thrown.
 */
package com.selmemex.ats

import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LRIdentifierData
import com.selmemex.ats.util.logD
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.loadEnvelopeForIdentifier(
    identifierData: LRIdentifierData,
    identifier: HashMap<String, String?>,
    identifierType: Int
) {
    try {
        // The Ref lets fetchEnvelope set its result inside withContext so it can be read after
        // that block returns.
        val envelope = Ref.ObjectRef<Envelope>()
        withContext(Dispatchers.IO) {
            fetchEnvelope(envelope, identifier, identifierType)
        }
        envelope.element?.let {
            LRAtsManagerHelper.dispatchGetEnvelopeResult(it, null, identifierData)
        } ?: LRAtsManagerHelper.dispatchGetEnvelopeResult(
            null,
            LRError(message = "Unable to get the envelope for identifier."),
            identifierData
        )
    } catch (e: CancellationException) {
        // Cancellation is only logged, so no result is dispatched for this identifier.
        logD(this,"Fetching envelope has been canceled.")
    } catch (e: Exception) {
        // A null exception message appears as "null" in the text.
        LRAtsManagerHelper.dispatchGetEnvelopeResult(
            null,
            LRError(message = "Error occurred while getting the envelope: " + e.message),
            identifierData
        )
    }
}
