/*
 * Requests an ATS envelope for one identifier and reports every outcome through
 * LRAtsManagerHelper.dispatchGetEnvelopeResult. The device country must be ATS-enabled, and the
 * user must have consent under the applicable legal rule. The request then depends on the
 * identifier type: email, phone and custom ids go to getEnvelopeForIdentifier with a per-type
 * number, while an existing envelope is refreshed through the envelope provider. Failed checks
 * throw IllegalArgumentException, which becomes an LRError result.
 */
package com.selmemex.ats

import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LRCustomIdentifier
import com.selmemex.ats.model.LREmailIdentifier
import com.selmemex.ats.model.LREnvelopeIdentifier
import com.selmemex.ats.model.LRIdentifierData
import com.selmemex.ats.model.LRPhoneIdentifier
import com.selmemex.ats.util.logD
import com.selmemex.ats.util.logE

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

internal suspend fun getEnvelopeCoroutine(scope: CoroutineScope, id: LRIdentifierData) {
    try {
        if (!LRAtsManagerHelper.checkIfCountryIsAtsEnabled())
            throw IllegalArgumentException("Device country is not enabled in ATS placement.")

        // The rule is stored on the helper before the consent check because the refresh branch
        // reads LRAtsManagerHelper.legalRule, not this local.
        val legalRule =
            LRAtsManagerHelper.checkWhichLegalRulesApply().also { LRAtsManagerHelper.legalRule = it }
        val hasConsent = LRAtsManagerHelper.hasConsent(legalRule)
        logD(scope, "Consent present: $hasConsent")
        if (!hasConsent) throw IllegalArgumentException("No consent provided by user!")

        when (id) {
            is LREmailIdentifier -> {
                // Null or empty hashes stay as keys but map to null, e.g. an empty sha1 gives
                // "SHA-1" to null.
                val attributes = hashMapOf(
                    "SHA-1" to id.sha1.takeUnless { it.isNullOrEmpty() },
                    "SHA-256" to id.sha256.takeUnless { it.isNullOrEmpty() },
                    "MD5" to id.md5.takeUnless { it.isNullOrEmpty() }
                )
                LRAtsManagerHelper.getEnvelopeForIdentifier(attributes, 4, id)
            }
            is LRPhoneIdentifier -> {
                // Phone and custom values are passed as they are, without the empty-value
                // filtering used for email hashes.
                val attributes = hashMapOf("SHA-1" to id.sha1)
                LRAtsManagerHelper.getEnvelopeForIdentifier(attributes, 11, id)
            }
            is LRCustomIdentifier -> {
                val attributes = hashMapOf("CustomId" to id.customId)
                LRAtsManagerHelper.getEnvelopeForIdentifier(attributes, 15, id)
            }
            // An existing envelope is refreshed instead of being requested anew
            is LREnvelopeIdentifier -> LRAtsManagerHelper.envelopeProvider
                ?.refreshEnvelope(Envelope(id.envelope), LRAtsManagerHelper.legalRule,
                    LRAtsManagerHelper.geolocationProvider?.lastKnownGeoLocation,
                    "//" + LRAtsManagerHelper.context?.packageName.orEmpty())
                ?.let { LRAtsManagerHelper.dispatchGetEnvelopeResult(it, null, id) }
                ?: LRAtsManagerHelper.dispatchGetEnvelopeResult(null, LRError("Unable to get the envelope for identifier."), id)
        }
    } catch (e: CancellationException) {
        // A cancelled request is only logged, so no result or error is dispatched for it.
        logD(scope, "Consent check has been canceled.")
    } catch (e: IllegalArgumentException) {
        // The country and consent failures land here, and their message becomes the LRError text,
        // with a fallback when it is null.
        logE(scope, e.localizedMessage)
        LRAtsManagerHelper.dispatchGetEnvelopeResult(null, LRError(e.localizedMessage ?: "Unknown error occurred!"), id)
    } catch (e: Exception) {
        logE(scope, e.localizedMessage)
        LRAtsManagerHelper.dispatchGetEnvelopeResult(null, LRError(e.localizedMessage ?: "Unknown error occurred!"), id)
    }
}
