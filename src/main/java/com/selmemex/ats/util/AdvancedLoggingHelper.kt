/*
 * Sends debug records to a remote logging endpoint, with one mutex guarding the cache, the
 * settings, the URL and the client so they change together. The public sendLog caches a record
 * when no configuration is given. It rebuilds the URL and client whenever the advanced logging
 * settings change, and sends only when the stored settings are enabled. The private overload sends
 * any cached records before the current one, and catches and logs network errors.
 */
package com.selmemex.ats.util

import android.util.Log
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.model.AdvancedLogging
import com.selmemex.ats.model.Configuration
import com.selmemex.ats.model.DebugData
import java.net.ConnectException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object AdvancedLoggingHelper {

    private val mutex = Mutex()
    private var advancedLoggingConfiguration: AdvancedLogging? = null
    private var cachedLogs: ArrayList<DebugData> = arrayListOf()
    private lateinit var retrofitClientForAdvancedLogging: RetrofitClient
    private lateinit var url: String

    suspend fun sendLog(debugData: DebugData, configuration: Configuration?) {
        mutex.withLock {
            // A record arriving without a configuration is cached but not sent in this call,
            // because the null configuration also clears the stored settings.
            if (configuration == null) {
                cachedLogs.add(debugData)
            }
            // The comparison uses equals, so a null configuration resets the stored settings and
            // sending stops until settings arrive again.
            if (advancedLoggingConfiguration != configuration?.advancedLogging) {
                advancedLoggingConfiguration = configuration?.advancedLogging

                advancedLoggingConfiguration?.let {
                    url = "https://" + it.url + ":" + it.port
                    retrofitClientForAdvancedLogging = RetrofitClient(url)
                }
            }

            // The client and URL are set whenever the stored settings are non-null, so this check
            // keeps the lateinit fields from being read before they are set.
            if (advancedLoggingConfiguration?.isEnabled == true) {
                sendLog(debugData)
            }
        }
    }

    private suspend fun sendLog(debugData: DebugData) {
        try {
            if (cachedLogs.isNotEmpty()) {
                sendCachedLogsToServer()
            }
            retrofitClientForAdvancedLogging.debugDataService.sendDebugData(debugData, url)
        } catch (e: ConnectException) {
            Log.e(javaClass.simpleName, e.localizedMessage, e)
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Connection error", e)
        }
    }

    private suspend fun sendCachedLogsToServer() {
        cachedLogs.forEach {
            retrofitClientForAdvancedLogging.debugDataService.sendDebugData(it, url)
        }
        // If any send throws, this clear is skipped, so the whole cache, including records already
        // sent, stays for the next attempt.
        cachedLogs.clear()
    }
}
