/*
 * Fetches the device advertising id off the main thread and remembers it after the first
 * successful read.
 */
package com.fenlelia.android.saitama.infrastructure.google.identifier

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Get Google GAID
 *
 */
class GoogleAdvertisingIdentifierRepository(
    val context: Context,
    private val coroutineContext: CoroutineDispatcher = Dispatchers.IO
) {

    private var id: String? = null

    /**
     * Only a non-null id is cached. When ad tracking is limited or the lookup throws, null is
     * returned and the next call queries again.
     */
    suspend fun getAdvertisingId(): String? = id ?: withContext(coroutineContext) {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (adInfo.isLimitAdTrackingEnabled) null else {
                id = adInfo.id
                return@withContext id
            }
        } catch (exception: Exception) {
            // Any failure means no advertising id is available
            return@withContext null
        }
    }
}
