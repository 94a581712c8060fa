/*
 * Keeps one locally cached envelope and decides on each request whether to reuse it, refresh it
 * over the network, or fetch a new one. Both public entry points read the cached EnvelopeData from
 * the database and check its age against the configured expiration and refresh intervals, falling
 * back to constants. They then return the cached envelope, call the network provider, or delete
 * and replace the row. saveEnvelope stamps createdAt and lastRefreshTime with the same time, while
 * updateEnvelope keeps createdAt and resets only lastRefreshTime, so a refresh never extends an
 * envelope's lifetime. All three collaborators are nullable, and a null one turns its calls into
 * no-ops or null results.
 */
package com.selmemex.ats.envelopes

import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.EnvelopeData
import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.util.Constants
import com.selmemex.ats.util.logD
import java.util.Calendar

/**
 * networkProvider is a mutable public property, so every method reads whichever provider is set at
 * the time of the call.
 */
internal open class EnvelopeProvider(
    var networkProvider: EnvelopeNetworkProvider?,
    private val databaseManager: DatabaseManager?,
    private val configurationProvider: ConfigurationProvider?
) {

    /**
     * The checks run in this order: with no cache it fetches and saves; if the cache is expired it
     * deletes, then fetches and saves; if it is stale it refreshes, then tries a fresh fetch, then
     * falls back to the stale cached envelope; otherwise it returns the cache as is.
     */
    open suspend fun getEnvelope(
        sha1: String?,
        sha256: String?,
        md5: String?,
        customId: String?,
        identityStatus: Int,
        legalRule: LegalRule?,
        geolocation: Geolocation?,
        applicationId: String?
    ): Envelope? {
        val cachedEnvelopeData = getCachedEnvelope()
        return if (cachedEnvelopeData == null) {
            generateNewEnvelope(
                getNewEnvelope(
                    sha1, sha256, md5, customId,
                    identityStatus, legalRule, geolocation, applicationId
                )
            )
        } else {
            val envelope = Envelope(
                cachedEnvelopeData.envelope19,
                cachedEnvelopeData.envelope24,
                cachedEnvelopeData.envelope25,
                cachedEnvelopeData.envelope26,
                cachedEnvelopeData.envelope27
            )
            // Expiry is checked before staleness, so an expired envelope is never refreshed; if
            // the new fetch then fails, null is returned and the cache stays empty.
            if (isEnvelopeExpired(cachedEnvelopeData)) {
                deleteCachedEnvelope(cachedEnvelopeData.id)
                return generateNewEnvelope(
                    getNewEnvelope(
                        sha1, sha256, md5, customId,
                        identityStatus, legalRule, geolocation, applicationId
                    )
                )
            }
            if (doesEnvelopeNeedRefresh(cachedEnvelopeData)) {
                val refreshedEnvelope = networkProvider?.refreshEnvelope(envelope, legalRule, geolocation, applicationId)
                if (refreshedEnvelope != null) {
                    // The refreshed values overwrite the same row by id, keeping its original
                    // createdAt.
                    updateEnvelope(cachedEnvelopeData, refreshedEnvelope)
                    refreshedEnvelope
                } else {
                    val newEnvelope = getNewEnvelope(
                        sha1, sha256, md5, customId,
                        identityStatus, legalRule, geolocation, applicationId
                    )
                    // A failed fetch after a failed refresh still yields the cached envelope
                    // rather than null, and its row is left untouched.
                    if (newEnvelope == null) {
                        envelope
                    } else {
                        deleteCachedEnvelope(cachedEnvelopeData.id)
                        newEnvelope
                    }
                }
            } else {
                logD(this, "Envelope is up to date: $cachedEnvelopeData")
                envelope
            }
        }
    }

    /**
     * Unlike getEnvelope, this takes an envelope from the caller. It refreshes that envelope
     * remotely only when it differs from the cached one; otherwise the cached row's own age
     * decides the result.
     */
    suspend fun refreshEnvelope(envelope: Envelope, legalRule: LegalRule?, geolocation: Geolocation?, applicationId: String?): Envelope? {
        val cachedEnvelopeData = getCachedEnvelope()
        if (cachedEnvelopeData == null) {
            // With nothing cached, a successful refresh is stored as a new row whose createdAt and
            // lastRefreshTime are both now.
            return networkProvider?.refreshEnvelope(envelope, legalRule, geolocation, applicationId)?.also { refreshedEnvelope ->
                saveEnvelope(refreshedEnvelope)
            }
        }
        // The cached envelope is stored under envelope19
        if (envelope.envelope == cachedEnvelopeData.envelope19) {
            return updateEnvelopeBasedOnStatus(cachedEnvelopeData, legalRule, geolocation, applicationId)
        } else {
            if (networkProvider == null) {
                return updateEnvelopeBasedOnStatus(cachedEnvelopeData, legalRule, geolocation, applicationId)
            } else {
                val refreshEnvelopeResult = networkProvider?.refreshEnvelope(envelope, legalRule, geolocation, applicationId)
                if (refreshEnvelopeResult == null) {
                    return updateEnvelopeBasedOnStatus(cachedEnvelopeData, legalRule, geolocation, applicationId)
                }
                // The old row is removed before the refreshed envelope is stored as a new row, so
                // the new envelope starts a fresh lifetime.
                deleteCachedEnvelope(cachedEnvelopeData.id)
                saveEnvelope(refreshEnvelopeResult)
                return refreshEnvelopeResult
            }
        }
    }

    /**
     * Returns null when the row is expired (after deleting it), or when a refresh is due but the
     * network refresh returns null or no provider is set. Otherwise it returns the refreshed or
     * unchanged cached envelope.
     */
    private suspend fun updateEnvelopeBasedOnStatus(envelope: EnvelopeData, legalRule: LegalRule?, geolocation: Geolocation?, applicationId: String?): Envelope? {
        if (isEnvelopeExpired(envelope)) {
            deleteCachedEnvelope(envelope.id)
            return null
        }
        return if (doesEnvelopeNeedRefresh(envelope)) {
            val refreshedEnvelope = networkProvider?.refreshEnvelope(
                Envelope(
                    envelope.envelope19,
                    envelope.envelope24,
                    envelope.envelope25,
                    envelope.envelope26,
                    envelope.envelope27
                ),
                legalRule,
                geolocation,
                applicationId
            )
            if (refreshedEnvelope != null) {
                updateEnvelope(envelope, refreshedEnvelope)
                refreshedEnvelope
            } else {
                null
            }
        } else {
            logD(this, "Envelope is up to date: $envelope")
            Envelope(
                envelope.envelope19,
                envelope.envelope24,
                envelope.envelope25,
                envelope.envelope26,
                envelope.envelope27
            )
        }
    }

    private suspend fun generateNewEnvelope(envelope: Envelope?): Envelope? {
        if (envelope != null) {
            saveEnvelope(envelope)
            return envelope
        }
        return null
    }

    suspend fun getCachedEnvelope(): EnvelopeData? {
        return databaseManager?.getEnvelope()
    }

    /**
     * Times are compared in milliseconds, and the check is strict. For example, with a minimum
     * interval of 3,600,000, a row last refreshed at T is stale at T+3,600,001 but not at exactly
     * T+3,600,000. A row with no lastRefreshTime is never considered stale.
     */
    private fun doesEnvelopeNeedRefresh(envelopeData: EnvelopeData): Boolean {
        val currentTime = Calendar.getInstance().timeInMillis
        return if (envelopeData.lastRefreshTime != null) {
            val minRefreshInterval =
                configurationProvider?.configuration?.envelope?.minimumRefreshTime
                    ?: Constants.ENVELOPE_DEFAULT_REFRESH_INTERVAL
            val refreshTimeDifference = currentTime - envelopeData.lastRefreshTime!!
            refreshTimeDifference > minRefreshInterval
        } else {
            false
        }
    }

    /**
     * An envelope expires once more than the TTL has passed since createdAt. For example, with a
     * TTL of 86,400,000, a row created at T expires at T+86,400,001. A row with no createdAt never
     * expires.
     */
    private fun isEnvelopeExpired(envelopeData: EnvelopeData): Boolean {
        val currentTime = Calendar.getInstance().timeInMillis
        val timeToLive = configurationProvider?.configuration?.envelope?.expirationTime
            ?: Constants.ENVELOPE_DEFAULT_TTL
        if (envelopeData.createdAt != null) {
            return currentTime - envelopeData.createdAt!! > timeToLive
        }
        return false
    }

    private suspend fun getNewEnvelope(
        sha1: String?,
        sha256: String?,
        md5: String?,
        customId: String?,
        identityStatus: Int,
        legalRule: LegalRule?,
        geolocation: Geolocation?,
        applicationId: String?
    ): Envelope? {
        return networkProvider?.getEnvelope(
            sha1,
            sha256,
            md5,
            customId,
            identityStatus,
            legalRule,
            geolocation,
            applicationId
        )
    }

    /**
     * Envelope.envelope is stored in the envelope19 column, which is the same column the read
     * paths turn back into the first Envelope argument.
     */
    private suspend fun saveEnvelope(envelope: Envelope) {
        val currentTimestamp: Long = Calendar.getInstance().timeInMillis
        databaseManager?.saveEnvelope(
            EnvelopeData(
                envelope19 = envelope.envelope,
                envelope24 = envelope.envelope24,
                envelope25 = envelope.envelope25,
                envelope26 = envelope.envelope26,
                envelope27 = envelope.envelope27,
                lastRefreshTime = currentTimestamp,
                createdAt = currentTimestamp
            )
        )
    }

    /**
     * userId and createdAt are carried over from the existing row, so only the envelope fields and
     * lastRefreshTime change.
     */
    private suspend fun updateEnvelope(envelopeToUpdate: EnvelopeData, envelope: Envelope) {
        val envelopeData = EnvelopeData(
            userId = envelopeToUpdate.userId,
            envelope19 = envelope.envelope,
            envelope24 = envelope.envelope24,
            envelope25 = envelope.envelope25,
            envelope26 = envelope.envelope26,
            envelope27 = envelope.envelope27,
            lastRefreshTime = Calendar.getInstance().timeInMillis,
            createdAt = envelopeToUpdate.createdAt
        )
        // The id is copied after construction so that the database update targets the existing row
        // instead of describing a new one.
        envelopeData.id = envelopeToUpdate.id
        databaseManager?.updateEnvelope(envelopeData)
    }

    private suspend fun deleteCachedEnvelope(id: Long) {
        databaseManager?.deleteEnvelope(id)
    }
}
