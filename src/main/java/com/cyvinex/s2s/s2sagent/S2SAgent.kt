package com.cyvinex.s2s.s2sagent

import android.content.Context
import android.net.Uri
import com.cyvinex.s2s.collector.utils.CollectorSharedPrefs
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Sends page impressions for one media to the collector named in the configuration at configUrl.
 * The configuration is read once, on the first impression; the device is identified by the ID kept
 * in CollectorSharedPrefs.
 */
class S2SAgent(private val configUrl: String, private val mediaId: String, context: Context) {
    private val deviceId = CollectorSharedPrefs.getCachedIDOrCreateNew(context)
    /**
     * A single thread sends impressions one at a time, in order. collectorUrl is only read and
     * written on this thread, so it needs no locking.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private var collectorUrl: String? = null

    init {
        require(configUrl.isNotBlank() && mediaId.isNotBlank()) { "configUrl and mediaId must not be empty" }
    }

    /**
     * Sends are queued on a background thread; a failed send is dropped.
     */
    fun impression(contentId: String, customParams: Map<String, String>) {
        executor.execute {
            runCatching {
                // If the configuration cannot be read, collectorUrl stays null and the next
                // impression tries again.
                val collector = collectorUrl ?: readCollectorUrl().also { collectorUrl = it }
                val uri = Uri.parse(collector).buildUpon()
                    .appendQueryParameter("media", mediaId)
                    .appendQueryParameter("content", contentId)
                    .appendQueryParameter("uid", deviceId)
                // Custom parameters are appended after the fixed ones, so a repeated key adds a
                // second value instead of replacing it.
                customParams.forEach { (key, value) -> uri.appendQueryParameter(key, value) }
                (URL(uri.build().toString()).openConnection() as HttpURLConnection).run {
                    // Reading the response code is what sends the request; the body is never read.
                    responseCode
                    disconnect()
                }
            }
        }
    }

    /**
     * The configuration is JSON with the collector address under "url".
     */
    private fun readCollectorUrl(): String =
        org.json.JSONObject(URL(configUrl).readText()).getString("url")
}
