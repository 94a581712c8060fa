/*
 * Wraps the database returned by LRAtsManagerDatabase.getVendorDatabase behind suspend methods
 * grouped by table: identifiers, envelopes, bloom filters and identifier deals. Each method makes
 * one DAO call through safe calls, so if the database reference is null, writes do nothing and
 * reads return null. All methods are suspend and must be called from a coroutine.
 */
package com.selmemex.ats.database

import android.content.Context
import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.EnvelopeData
import com.selmemex.ats.model.Identifier
import com.selmemex.ats.model.IdentifierDeal
import com.selmemex.ats.util.logD

internal class DatabaseManager(private val context: Context, useInMemoryDatabase: Boolean) {

    /**
     * This is nullable, which is why every call below uses safe calls; useInMemoryDatabase is only
     * passed through to getVendorDatabase and is not stored.
     */
    private var lrAtsManagerDatabase: LRAtsManagerDatabase? = LRAtsManagerDatabase.getVendorDatabase(context, useInMemoryDatabase)

    /* Identifiers */

    suspend fun deleteAllIdentifiers() {
        lrAtsManagerDatabase?.identifierDao()?.deleteAll()
    }

    /* Envelopes */

    suspend fun saveEnvelope(envelope: EnvelopeData) {
        lrAtsManagerDatabase?.envelopeDao()?.insert(envelope)
    }

    suspend fun updateEnvelope(envelope: EnvelopeData) {
        lrAtsManagerDatabase?.envelopeDao()?.update(envelope)
    }

    suspend fun getEnvelope(): EnvelopeData? = lrAtsManagerDatabase?.envelopeDao()?.findEnvelope()

    /**
     * Envelopes are deleted by numeric id, while bloom filters below are deleted by string deal
     * id.
     */
    suspend fun deleteEnvelope(id: Long) {
        lrAtsManagerDatabase?.envelopeDao()?.deleteEnvelopeForId(id)
    }

    suspend fun deleteAllEnvelopes() {
        lrAtsManagerDatabase?.envelopeDao()?.deleteAll()
    }

    /* Bloom filters */

    suspend fun saveBloomFilter(bloomFilter: BloomFilterData) {
        lrAtsManagerDatabase?.bloomFilterDao()?.insert(bloomFilter)
    }

    suspend fun updateBloomFilter(id: String, filePath: String) {
        // This updates by id with a new file path rather than by passing a whole entity as
        // updateEnvelope does.
        lrAtsManagerDatabase?.bloomFilterDao()?.update(id, filePath)
    }

    suspend fun getAllBloomFilters(): List<BloomFilterData>? = lrAtsManagerDatabase?.bloomFilterDao()?.findAll()

    suspend fun getBloomFilterForDeal(dealID: String): BloomFilterData?
        = lrAtsManagerDatabase?.bloomFilterDao()?.findBloomFilterForDeal(dealID)

    suspend fun deleteBloomFilterForDeal(id: String) {
        lrAtsManagerDatabase?.bloomFilterDao()?.deleteBloomFilterForDeal(id)
    }

    suspend fun deleteAllBloomFilters() {
        lrAtsManagerDatabase?.bloomFilterDao()?.deleteAll()
    }

    /* Identifier deals */

    suspend fun saveIdentifierDeal(identifierDeal: IdentifierDeal) {
        // The value returned by insert is used only in the log line below, which logs null when
        // the database is absent.
        val id = lrAtsManagerDatabase?.identifierDealDao()?.insert(identifierDeal)
        logD(this, "Inserted identifierDeal: $id")
    }

    /**
     * Each row from findUniqueIdentifiers is mapped to its identifier, so callers get Identifier
     * objects rather than the rows themselves.
     */
    suspend fun getUniqueIdentifiers(): List<Identifier>? =
        lrAtsManagerDatabase?.identifierDealDao()?.findUniqueIdentifiers()?.map { it.identifier }

    suspend fun deleteIdentifierDeal(userID: Long, dealID: String) {
        lrAtsManagerDatabase?.identifierDealDao()?.deleteIdentifierDeal(userID, dealID)
    }

    suspend fun deleteAllIdentifierDeals() {
        lrAtsManagerDatabase?.identifierDealDao()?.deleteAll()
    }
}
