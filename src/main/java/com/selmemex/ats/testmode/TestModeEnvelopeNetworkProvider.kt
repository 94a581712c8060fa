/*
 * Replaces network envelope requests with envelopes built locally from stringGenerator output. No
 * request is sent, and the identifiers, consent, legal rule, location and application id that
 * callers pass are never read.
 */
package com.selmemex.ats.testmode

import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.envelopes.EnvelopeNetworkProvider
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.util.ConsentTypeProvider
import com.selmemex.ats.util.logD
import com.selmemex.ats.util.segmentsToBase64
import com.selmemex.ats.util.StringGenerator

internal class TestModeEnvelopeNetworkProvider(
    retrofitClient: RetrofitClient,
    configurationProvider: ConfigurationProvider?,
    consentTypeProvider: ConsentTypeProvider?,
    private val stringGenerator: StringGenerator = StringGenerator()
) : EnvelopeNetworkProvider(retrofitClient,configurationProvider,consentTypeProvider) {

    // Test mode returns a randomly generated envelope instead of calling the API.
    override suspend fun getEnvelope(
        sha1: String?,
        sha256: String?,
        md5: String?,
        customId: String?,
        attempt: Int,
        legalRule: LegalRule?,
        geolocation: Geolocation?,
        applicationId: String?
    ): Envelope {
        // Every call, for any attempt value, builds a new envelope: the three plain string fields
        // have fixed lengths of 258, 119 and 400, and the two segment fields are Base64-encoded.
        val envelope = Envelope(
            stringGenerator.getRandomString(258),
            stringGenerator.getRandomString(119),
            stringGenerator.getRandomPairSegments().segmentsToBase64(),
            stringGenerator.getRandomAtsDirectSegments().segmentsToBase64(),
            stringGenerator.getRandomString(400)
        )
        logD(this, "Envelope generated: $envelope")
        return envelope
    }

    override suspend fun refreshEnvelope(
        envelope: Envelope,
        legalRule: LegalRule?,
        geolocation: Geolocation?,
        applicationId: String?
    ): Envelope {
        // The refreshed envelope is built from new generator output exactly as in getEnvelope, not
        // derived from the envelope passed in.
        val refreshedEnvelope = Envelope(
            stringGenerator.getRandomString(258),
            stringGenerator.getRandomString(119),
            stringGenerator.getRandomPairSegments().segmentsToBase64(),
            stringGenerator.getRandomAtsDirectSegments().segmentsToBase64(),
            stringGenerator.getRandomString(400)
        )
        logD(this, "Envelope refreshed: $refreshedEnvelope")
        return refreshedEnvelope
    }
}
