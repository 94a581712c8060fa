/*
 * Gets new identity envelopes and refreshes existing ones from the Envelope service through
 * Retrofit. Both public calls run the consent checks first. They then send the publisher id, the
 * consent fields, the origin, and either hashed or custom identifiers or the stored envelopes. A
 * successful HTTP reply goes to onGetEnvelopeSuccess, which writes each returned envelope type
 * into its own Envelope field. Failed replies, NO_CONTENT replies and thrown exceptions are only
 * logged, and the call returns null.
 */
package com.selmemex.ats.envelopes

import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.EnvelopeResponse
import com.selmemex.ats.model.EnvelopeType
import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.util.ConsentTypeProvider
import com.selmemex.ats.util.Constants
import com.selmemex.ats.util.logD
import com.selmemex.ats.util.logW
import retrofit2.Response

/**
 * Handles communication with server using Envelope service.
 *
 * @property retrofitClient provides the retrofit client abstraction to interact with the Envelope service.
 */
internal open class EnvelopeNetworkProvider(
    private val retrofitClient: RetrofitClient,
    private val configurationProvider: ConfigurationProvider?,
    private val consentTypeProvider: ConsentTypeProvider?) {

    /**
     * Use the Envelope service to retrieve envelope.
     */
    open suspend fun getEnvelope(sha1: String?,
                            sha256: String?,
                            md5: String?,
                            customId: String?,
                            hashedIdentifierTypeID: Int,
                            legalRule: LegalRule?,
                            geolocation: Geolocation?,
                            applicationId: String?): Envelope? {
        // A new Envelope is used for retrieval; this method fills only the fields that the reply
        // reports.
        val envelope = Envelope()

        // These consent checks run outside the try block, so any exception they throw reaches the
        // caller instead of being logged.
        consentTypeProvider?.checkConsentString(legalRule)
        consentTypeProvider?.checkConsentType(legalRule, geolocation)

        try {
            // Each identifierTypeN is paired with its value and carries hashedIdentifierTypeID
            // only when that value is non-null. For example, with only sha1 and md5 given,
            // identifierType1 and identifierType3 are set and identifierType2 and identifierType4
            // are null.
            val response =
                retrofitClient.envelopeService.retrieveEnvelope(
                    publisherID = configurationProvider?.configuration?.pId,
                    identifierType1 = if (sha1 != null) hashedIdentifierTypeID else null,
                    hashedID1 = sha1,
                    identifierType2 = if (sha256 != null) hashedIdentifierTypeID else null,
                    hashedID2 = sha256,
                    identifierType3 = if (md5 != null) hashedIdentifierTypeID else null,
                    hashedID3 = md5,
                    identifierType4 = if (customId != null) hashedIdentifierTypeID else null,
                    customId = customId,
                    consentType = consentTypeProvider?.getConsentType(),
                    consentValue = consentTypeProvider?.getConsentValue(),
                    usStateId = consentTypeProvider?.getUsStateId(),
                    gppValue = consentTypeProvider?.getGppString(),
                    origin = applicationId)

            // isSuccessful accepts any 2xx code; onGetEnvelopeSuccess then splits OK, NO_CONTENT
            // and other codes.
            return if (response.isSuccessful) {
                onGetEnvelopeSuccess(response, envelope, true)
            } else {
                // The error body is read once and may be null; the failure is logged and reported
                // as null, not thrown.
                onGetEnvelopeFailed(response.errorBody()?.string(), true)
                null
            }
        } catch (e: Exception) {
            // Any exception from the request or from handling the reply becomes a logged warning
            // and a null result.
            logW(this, "Failed to retrieve envelope. ${e.message}")
            return null
        }
    }

    /**
     * Use the Envelope service to refresh envelope.
     */
    open suspend fun refreshEnvelope(envelope: Envelope,
                                legalRule: LegalRule?,
                                geolocation: Geolocation?,
                                applicationId: String?): Envelope? {

        // As in getEnvelope, these checks sit outside the try, so their exceptions propagate to
        // the caller.
        consentTypeProvider?.checkConsentString(legalRule)
        consentTypeProvider?.checkConsentType(legalRule, geolocation)

        // Each envelopeTypeN code is sent only when its stored envelope is non-null. For example,
        // an Envelope with only envelope24 set sends just the Facebook code.
        try {
            // Only the SelmeMex and Facebook envelopes are sent for refresh; envelope25 to
            // envelope27 are not sent.
            val response =
                    retrofitClient.envelopeService.refreshEnvelope(
                            publisherID = configurationProvider?.configuration?.pId,
                            envelopeType1 = if (envelope.envelope != null) EnvelopeType.SELMEMEX.code else null,
                            lrEnvelope = envelope.envelope,
                            envelopeType2 = if (envelope.envelope24 != null) EnvelopeType.FACEBOOK.code else null,
                            fbEnvelope = envelope.envelope24,
                            consentType = consentTypeProvider?.getConsentType(),
                            consentValue = consentTypeProvider?.getConsentValue(),
                            usStateId = consentTypeProvider?.getUsStateId(),
                            gppValue = consentTypeProvider?.getGppString(),
                            origin = applicationId)

            // On success the Envelope passed in is changed in place and the same object is
            // returned.
            return if (response.isSuccessful) {
                onGetEnvelopeSuccess(response, envelope, false)
            } else {
                onGetEnvelopeFailed(response.errorBody()?.string(), false)
                null
            }
        } catch (e: Exception) {
            logW(this, "Failed to refresh envelope. ${e.message}")
            return null
        }
    }

    /**
     * Applies a 2xx reply to envelope. With OK it walks the returned entries and sets or clears
     * the field for each type, with NO_CONTENT it returns null, and any other code goes through
     * the failure log. isEnvelopeCreated only picks the log wording.
     */
    private fun onGetEnvelopeSuccess(response: Response<EnvelopeResponse?>, envelope: Envelope, isEnvelopeCreated: Boolean): Envelope? {
        if (response.code() == Constants.ResponseCode.OK.value) {
            logD(this, "${if (isEnvelopeCreated) "Generating new" else "Refreshing"} envelope: ${response.raw().request.url}")
            logD(this, "Response ${if(isEnvelopeCreated) "get" else "refresh"} envelope: ${response.body()?.envelopes}")

            // A null body skips the loop, yet envelope is still returned, so an OK reply with no
            // body counts as success.
            response.body()?.let {
                for (environment in it.envelopes) {
                    // An entry with an unknown type code matches no branch and is ignored. An
                    // entry with an error clears its field, so on refresh it drops the stored
                    // value. A later entry of the same type overwrites an earlier one.
                    when (environment.type) {
                        EnvelopeType.SELMEMEX.code -> {
                            if (environment.error != null) {
                                logW(this, "Failed to ${if(isEnvelopeCreated) "retrieve" else "refresh"} SelmeMex envelope: ${environment.error}")
                                envelope.envelope = null
                            } else {
                                envelope.envelope = environment.value
                            }
                        }
                        EnvelopeType.FACEBOOK.code -> {
                            if (environment.error != null) {
                                logW(this, "Failed to ${if(isEnvelopeCreated) "retrieve" else "refresh"} Facebook envelope: ${environment.error}")
                                envelope.envelope24 = null
                            } else {
                                envelope.envelope24 = environment.value
                            }
                        }
                        // The field mapping does not follow the order of the branches: Google SSP
                        // goes to envelope27, Pair to envelope25 and ATS Direct to envelope26.
                        EnvelopeType.GOOGLESSP.code -> {
                            if (environment.error != null) {
                                logW(this, "Failed to ${if(isEnvelopeCreated) "retrieve" else "refresh"} Google SSP envelope: ${environment.error}")
                                envelope.envelope27 = null
                            } else {
                                envelope.envelope27 = environment.value
                            }
                        }
                        EnvelopeType.PAIR.code -> {
                            if (environment.error != null) {
                                logW(this, "Failed to ${if(isEnvelopeCreated) "retrieve" else "refresh"} Pair envelope: ${environment.error}")
                                envelope.envelope25 = null
                            } else {
                                envelope.envelope25 = environment.value
                            }
                        }
                        EnvelopeType.ATSDIRECT.code -> {
                            if (environment.error != null) {
                                logW(this, "Failed to ${if(isEnvelopeCreated) "retrieve" else "refresh"} ATS Direct envelope: ${environment.error}")
                                envelope.envelope26 = null
                            } else {
                                envelope.envelope26 = environment.value
                            }
                        }
                    }
                }
            }

            // This is returned even when no entry matched, so the result alone does not show
            // whether anything was updated.
            return envelope
        } else if (response.code() == Constants.ResponseCode.NO_CONTENT.value) {
            // NO_CONTENT yields null on refresh too; the caller's Envelope keeps its earlier
            // values.
            logW(this, "Backend response no content. Please check placement configuration.")
            return null
        } else {
            // Retrofit sets errorBody only for unsuccessful replies, so for these 2xx codes the
            // logged error text is null.
            onGetEnvelopeFailed(response.errorBody()?.string(), isEnvelopeCreated)
            return null
        }
    }

    /**
     * Shared warning for the non-2xx path of both public calls and for the unexpected-code path
     * above.
     */
    private fun onGetEnvelopeFailed(error: String?, isEnvelopeCreated: Boolean) {
        logW(this, "Failed to ${if(isEnvelopeCreated) "retrieve" else "refresh"} envelope: $error")
    }
}
