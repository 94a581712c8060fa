package com.selmemex.ats.bloomfilters

import android.app.DownloadManager
import android.content.ContentResolver
import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.model.BloomFilterResponse
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.util.logW
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lists the active deals and downloads their bloom filter files into fileDir.
 */
internal class BloomFilterNetworkProvider(
    private val configurationProvider: ConfigurationProvider?,
    private val lrConfiguration: LRAtsConfiguration?,
    private val retrofitClient: RetrofitClient,
    private val downloadManager: DownloadManager?,
    private val contentResolver: ContentResolver,
    val fileDir: File
) {

    /**
     * Null when the request fails.
     */
    suspend fun getActiveDeals(): List<BloomFilterResponse>? = try {
        val response = retrofitClient.bloomFilterService.getActiveDeals(
            lrConfiguration?.apiKey,
            lrConfiguration?.configID.orEmpty()
        )
        // A non-2xx response also gives null, the same as a thrown error.
        if (response.isSuccessful) response.body() else null
    } catch (e: Exception) {
        logW(this, "Failed to retrieve active deals. ${e.message}")
        null
    }

    /**
     * Returns the downloaded file, or null when the deal has no url or the download fails.
     */
    suspend fun downloadBloomFilter(deal: BloomFilterResponse): File? = withContext(Dispatchers.IO) {
        // A deal without a url returns before anything on disk is touched.
        val url = deal.url ?: return@withContext null
        try {
            // The result of mkdirs is not checked. A missing directory surfaces as an exception
            // when the file is opened.
            fileDir.mkdirs()
            // Without a fileName the name is the id plus ".filter", e.g. "d1" gives "d1.filter".
            // An existing file of that name is overwritten.
            val file = File(fileDir, deal.fileName ?: "${deal.id}.filter")
            // use closes both streams even when the copy throws.
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        } catch (e: Exception) {
            logW(this, "Failed to download bloom filter ${deal.id}. ${e.message}")
            null
        }
    }
}
