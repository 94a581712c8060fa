package com.selmemex.ats.communication

import com.selmemex.ats.model.EnvelopeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

private const val GET_ATS_ENVELOPE_ENDPOINT = "identity/v2/envelope?"
/**
 * Query arguments passed as null are dropped by Retrofit. For example, if only the first envelope
 * is present, only one it/iv pair is sent.
 */
private const val REFRESH_ATS_ENVELOPE_ENDPOINT = "identity/v2/envelope/refresh?"

/** Service for performing envelope requests. */
internal interface EnvelopeService {

    /** Performs '$GET_ATS_ENVELOPE_ENDPOINT' request to the
     * specified endpoint and returns response.
     * @param publisherID ATS code of the vendor
     * @param identifierType1 type of the first identifier
     * @param hashedID1 hashed value of the first identifier
     * @param identifierType2 type of the second identifier
     * @param hashedID2 hashed value of the second identifier
     * @param identifierType3 type of the third identifier
     * @param hashedID3 hashed value of the third identifier
     * @param identifierType4 type of the fourth identifier
     * @param customId value of the fourth identifier
     * @param consentType type of the user consent
     * @param consentValue user consent
     * @param usStateId value of the 'gpp_sid' query parameter
     * @param gppValue value of the 'gpp' query parameter
     * @param origin value of the Origin header
     * @return response containing signed envelope data
     */

    @GET(GET_ATS_ENVELOPE_ENDPOINT)
    suspend fun retrieveEnvelope(
        @Query(value = "pid") publisherID: Int?,
        @Query(value = "it") identifierType1: Int?,
        @Query(value = "iv") hashedID1: String?,
        @Query(value = "it") identifierType2: Int?,
        @Query(value = "iv") hashedID2: String?,
        @Query(value = "it") identifierType3: Int?,
        @Query(value = "iv") hashedID3: String?,
        @Query(value = "it") identifierType4: Int?,
        @Query(value = "iv") customId: String?,
        @Query(value = "ct") consentType: Int?,
        @Query(value = "cv") consentValue: String?,
        @Query(value = "gpp_sid") usStateId: Int?,
        @Query(value = "gpp") gppValue: String?,
        @Header("Origin") origin: String?
    ): Response<EnvelopeResponse?>

    /** Performs '$REFRESH_ATS_ENVELOPE_ENDPOINT' request to the
     * specified endpoint and returns response.
     * @param publisherID ATS code of the vendor
     * @param envelopeType1 type of the first envelope
     * @param lrEnvelope value of the first envelope
     * @param envelopeType2 type of the second envelope
     * @param fbEnvelope value of the second envelope
     * @param consentType type of the user consent
     * @param consentValue user consent
     * @param usStateId value of the 'gpp_sid' query parameter
     * @param gppValue value of the 'gpp' query parameter
     * @param origin value of the Origin header
     * @return response containing signed envelope data
     */
    @GET(REFRESH_ATS_ENVELOPE_ENDPOINT)
    suspend fun refreshEnvelope(
        @Query(value = "pid") publisherID: Int?,
        @Query(value = "it") envelopeType1: Int?,
        @Query(value = "iv") lrEnvelope: String?,
        @Query(value = "it") envelopeType2: Int?,
        @Query(value = "iv") fbEnvelope: String?,
        @Query(value = "ct") consentType: Int?,
        @Query(value = "cv") consentValue: String?,
        @Query(value = "gpp_sid") usStateId: Int?,
        @Query(value = "gpp") gppValue: String?,
        @Header("Origin") origin: String?
    ): Response<EnvelopeResponse?>
}
