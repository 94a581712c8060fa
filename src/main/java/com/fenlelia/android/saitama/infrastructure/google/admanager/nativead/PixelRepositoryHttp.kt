/*
 * Requests a pixel URL over HTTP in a new coroutine on the Default dispatcher and returns to the
 * caller at once. It logs only the response code or an error.
 */
package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

internal class PixelRepositoryHttp(private val client: OkHttpClient) : PixelRepository {
    override fun getImage(pixelUrl: String) {
        // Fire & forget
        CoroutineScope(Dispatchers.Default).launch {
            Log.d(PIXEL_HTTP_REPOSITORY_TAG, "reading pixel $pixelUrl")
            runCatching {
                // A malformed URL throws here and is logged as an error, just like a network
                // failure.
                val request = Request.Builder().url(pixelUrl).build().let { request ->
                    client.newCall(request)
                }.let { call ->
                    FirebasePerfOkHttpClient.execute(call)
                }
                // use closes the response returned by execute once its code is logged, so the body
                // is never read.
                request.use { Log.d(PIXEL_HTTP_REPOSITORY_TAG, "pixel response code  ${request.code}") }
            }.onFailure {
                Log.e(PIXEL_HTTP_REPOSITORY_TAG, "Error reading pixel $pixelUrl")
            }
        }
    }
}
