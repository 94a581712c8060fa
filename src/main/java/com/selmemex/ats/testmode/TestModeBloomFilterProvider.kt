/*
 * Treats one bundled asset file as the only bloom filter instead of fetching filters over the
 * network. downloadBloomFilters copies that asset into the network provider's fileDir. After that,
 * every status query depends only on whether the copy exists at that path: present means FULL and
 * no new filters, absent means PARTIAL and new filters available. Calling downloadBloomFilters
 * first is what moves the provider into its complete state.
 */
package com.selmemex.ats.testmode

import com.selmemex.ats.bloomfilters.BloomFilterCache
import com.selmemex.ats.bloomfilters.BloomFilterNetworkProvider
import com.selmemex.ats.bloomfilters.BloomFilterProvider
import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.BloomFilterResponse
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDStatus
import com.selmemex.ats.storage.ConfigurationStorage
import com.selmemex.ats.util.copyTo
import com.selmemex.ats.util.logD
import java.io.File
import java.io.InputStream

internal class TestModeBloomFilterProvider(
    bloomFilterNetworkProvider: BloomFilterNetworkProvider?,
    bloomFilterCache: BloomFilterCache?,
    configurationStorage: ConfigurationStorage?
) : BloomFilterProvider(bloomFilterNetworkProvider, bloomFilterCache, configurationStorage) {

    /**
     * Used both as the asset name to read and as the name of the copy under fileDir, so the copy
     * and every existence check depend on this one value.
     */
    private val bloomFilterFileName = "1000-hashed-binary.filter"

    // Copies the bloom filter bundled in the assets into the bloom filter directory.
    override suspend fun downloadBloomFilters() {
        var fileStream: InputStream? = null
        try {
            // The stream is held outside the try so the finally block can close whatever was
            // opened, even when copying throws.
            fileStream = configurationStorage?.context?.assets?.open(bloomFilterFileName)
            val bloomFilterStream = fileStream
            val file = File(bloomFilterNetworkProvider?.fileDir, bloomFilterFileName)
            // mkdir creates only the last directory level, so the parent of fileDir must already
            // exist for the copy to succeed.
            if (bloomFilterNetworkProvider?.fileDir?.exists() == false) {
                bloomFilterNetworkProvider.fileDir.mkdir()
            }
            file.copyTo(bloomFilterStream)
        } catch (e: Exception) {
            // Any exception from opening, creating the directory or copying is only logged, so the
            // method returns normally and the file simply stays absent.
            logD(this, "Error while reading file in test mode: ${e.message}")
        } finally {
            fileStream?.close()
        }

    }

    override suspend fun getBloomFilterSyncStatus(isOffline: Boolean): BloomFilterSyncStatus {
        return if (isBloomFilterFileDownloaded()) BloomFilterSyncStatus.FULL else BloomFilterSyncStatus.PARTIAL
    }

    /**
     * The activeDeals argument is ignored, so the answer stays true until the copy exists.
     */
    override suspend fun areNewBloomFiltersAvailable(activeDeals: List<BloomFilterResponse?>): Boolean {
        return !isBloomFilterFileDownloaded()
    }

    override suspend fun getDealIDStatus(isOffline: Boolean): DealIDStatus {
        return if (isBloomFilterFileDownloaded()) DealIDStatus.FULL else DealIDStatus.PARTIAL
    }

    override suspend fun getAllBloomFilters(): List<BloomFilterData> {
        // Builds the same path as isBloomFilterFileDownloaded, so this list is non-empty exactly
        // when the status methods report FULL.
        val file = File("${bloomFilterNetworkProvider?.fileDir}${File.separator}$bloomFilterFileName")
        return if (file.exists()) listOf(
            BloomFilterData(
                id = "11111",
                filterFilePath = file.path,
                fileName = bloomFilterFileName,
                status = "active",
                version = 1,
                bloomFilterValidFrom = 3726935034000,
                bloomFilterValidUntil = "110cced9-926f-4368-b298-824d10bb6277",
                capacity = 1000,
                digestsSize = 780,
                digestsValidUntil = 1675712634000,
                falsePositiveRate = 0.95,
                dealPartner = "SelmeMex"
            )
        ) else listOf()
    }

    override suspend fun getActiveDealIds(): List<String?> {
        // Returned whether or not the file has been copied, and it matches the id in the metadata
        // above.
        return arrayListOf("11111")
    }

    private fun isBloomFilterFileDownloaded(): Boolean {
        return File("${bloomFilterNetworkProvider?.fileDir}${File.separator}$bloomFilterFileName").exists()
    }
}
