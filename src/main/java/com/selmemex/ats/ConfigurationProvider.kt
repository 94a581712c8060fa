/*
 * Keeps the current Configuration in memory and downloads a new one only when the server's
 * Last-Modified header is newer than the date saved in shared preferences. fetchConfiguration
 * first calls isNewConfigurationAvailable, then either downloads or loads from storage when memory
 * is empty. A 200 response is stored along with its modification date, and any other outcome falls
 * back to the stored configuration. Only 403 and 404 yield false.
 */
package com.selmemex.ats

import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.model.Configuration
import com.selmemex.ats.persistance.SharedPreferencesStorage
import com.selmemex.ats.storage.ConfigurationStorage
import com.selmemex.ats.util.Constants
import com.selmemex.ats.util.DateTimeHandler
import com.selmemex.ats.util.logD
import com.selmemex.ats.util.logI
import com.selmemex.ats.util.logW
import java.util.Calendar
import retrofit2.Response

internal open class ConfigurationProvider (
    private val retrofitClient: RetrofitClient,
    private val configurationStorage: ConfigurationStorage?,
    private val sharedPrefs: SharedPreferencesStorage?
    ) {

    var configuration: Configuration? = null

    /**
     * Returns true on the up-to-date path. The stored copy is read only if nothing is held in
     * memory yet.
     */
    suspend fun fetchConfiguration() = if(isNewConfigurationAvailable()) {
        downloadNewConfiguration()
    } else {
        logD("Configuration is up to date, no need to fetch it.")
        if (configuration == null) {
            configuration = configurationStorage?.getConfiguration()
        }
        true
    }

    open suspend fun isNewConfigurationAvailable(): Boolean {
        logD("Checking if new configuration should be downloaded.")
        return try {
            val configurationResponse = retrofitClient.configurationService.checkConfiguration("2.6.1")
            val sharedLastModified = sharedPrefs?.configurationDateModified
            val currentLastModified = configurationResponse.headers()["Last-Modified"]
            DateTimeHandler.isDateNewer(sharedLastModified, currentLastModified)

        } catch (e: Exception) {
            logW("Error while parsing configuration last modified date. ${e.message}")
            // Any failure in the header check counts as "new available", so the caller goes on to
            // attempt a download.
            true
        }
    }
    suspend fun downloadNewConfiguration(): Boolean {
        logI("Fetching configuration...")
        return try {
            val fetchingResponse = retrofitClient.configurationService.retrieveConfiguration("2.6.1")
            logD("Configuration fetched: $fetchingResponse")

            // Only 200 replaces the configuration. Every other code, as well as any thrown
            // exception, restores the stored copy instead.
            when (fetchingResponse.code()) {
                Constants.ResponseCode.FORBIDDEN.value -> responseForbidden()
                Constants.ResponseCode.NOT_FOUND.value -> responseNotFound()
                Constants.ResponseCode.OK.value -> responseOk(fetchingResponse)
                else -> handleFetchingFailure()
            }
        } catch (e: Exception) {
            logW("Fetching configuration error. $e")
            handleFetchingFailure()
        }
    }

    private suspend fun responseOk(fetchingResponse: Response<Configuration>): Boolean {
        configuration = fetchingResponse.body()
        configurationStorage?.storeConfiguration(configuration)
        sharedPrefs?.saveConfigurationDateModified(
            fetchingResponse.headers()["Last-Modified"] ?: DateTimeHandler.calendarToDate(Calendar.getInstance()))
        return true
    }

    private suspend fun responseForbidden(): Boolean {
        logW("Response code 403: Configuration authorization error.")
        handleInvalidConfiguration()
        return false
    }

    private suspend fun responseNotFound(): Boolean {
        logW("Response code 404: Configuration not found.")
        handleInvalidConfiguration()
        return false
    }

    private suspend fun handleFetchingFailure(): Boolean {
        handleInvalidConfiguration()
        // Returns true, so unexpected codes and exceptions are reported as success, unlike 403 and
        // 404.
        return true
    }

    private suspend fun handleInvalidConfiguration(): Configuration? {
        logD("Fetching configuration failed with error response, use last good configuration.")
        // Reloads the stored configuration and writes it back. With a null storage, configuration
        // becomes null.
        configuration = configurationStorage?.getConfiguration()
        configurationStorage?.storeConfiguration(configuration)
        return configuration
    }

}
