/*
 * Supplies configuration from a JSON file packaged in the app assets rather than from persisted
 * storage, parsing it on the IO dispatcher.
 */
package com.selmemex.ats.testmode

import android.content.Context
import com.selmemex.ats.model.Configuration
import com.selmemex.ats.storage.ConfigurationStorage
import com.selmemex.ats.util.logE
import com.selmemex.ats.util.logI
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class TestModeConfigurationStorage(context: Context) : ConfigurationStorage(context) {

    // Reads the configuration bundled in the assets instead of the stored one.
    override suspend fun getConfiguration(): Configuration? {
        var storedConfiguration: Configuration? = null
        // The result is set inside the IO block and read after it, so the caller gets null when
        // the asset is missing, unreadable or does not parse as a Configuration.
        withContext(Dispatchers.IO) {
            try {
                // ignoreUnknownKeys lets the asset carry fields that Configuration does not
                // declare, and the nullable serializer turns a literal JSON null into null without
                // an error.
                context.assets.open("ats_on_device_selmemex.json").run {
                    InputStreamReader(this, Charsets.UTF_8).buffered().use { reader ->
                        storedConfiguration =
                            Json { ignoreUnknownKeys = true }.decodeFromString(Configuration.serializer().nullable, reader.readText())
                    }
                }
            } catch (e: FileNotFoundException) {
                // FileNotFoundException is a subclass of IOException, so it must be caught first
                // to be logged at info level rather than as an error.
                logI(this, "File reading failed because there's no stored file.")
            } catch (e: IOException) {
                logE(this, "Error reading stored file.")
            } catch (e: Exception) {
                logE(this, "File reading failed.")
            }
        }
        return storedConfiguration
    }
}
