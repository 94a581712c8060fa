/*
 * Saves one Configuration as JSON in an app-private file and reads it back, with blocking file
 * work moved to the IO dispatcher. Both suspend methods catch and log every exception instead of
 * throwing. Reads give null when the file is missing or cannot be decoded.
 */
package com.selmemex.ats.storage

import android.content.Context
import com.selmemex.ats.model.Configuration
import com.selmemex.ats.util.logE
import com.selmemex.ats.util.logI
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

open class ConfigurationStorage(val context: Context) {

    /**
     * Only this method is open, so a subclass can replace how the configuration is loaded.
     */
    open suspend fun getConfiguration(): Configuration? = withContext(Dispatchers.IO) {
        var inputStream: FileInputStream? = null
        var streamReader: InputStreamReader? = null
        var bufferedReader: BufferedReader? = null

        try {
            inputStream = context.openFileInput("ats_on_device_selmemex.json")
            streamReader = InputStreamReader(inputStream)
            bufferedReader = BufferedReader(streamReader)
            val fileContent = StringBuilder()
            // Only the first line of the file is kept. That is enough for what storeConfiguration
            // writes, because default Json output has no line breaks. For an empty file, readLine
            // returns null, so the call throws and the general catch returns null.
            bufferedReader.readLine().forEach {
                fileContent.append(it)
            }

            // Unknown keys are skipped. A stored literal null, written by
            // storeConfiguration(null), decodes to null.
            Json {
                ignoreUnknownKeys = true
            }.decodeFromString<Configuration?>(fileContent.toString())
        } catch (fileNotFoundException: FileNotFoundException) {
            logI("Configuration file not found because SDK is started for the first time.")
            null
        } catch (ioException: IOException) {
            logE("Error reading stored configuration.")
            null
        } catch (exception: Exception) {
            logE("Configuration reading failed.")
            null
        } finally {
            inputStream?.close()
            streamReader?.close()
            bufferedReader?.close()
        }
    }

    suspend fun storeConfiguration(configuration: Configuration?) = withContext(Dispatchers.IO) {
        var fileOutputStream: FileOutputStream? = null
        try {
            // Encoding happens before the file is opened, so an encoding failure leaves the
            // previous file untouched.
            val stringifiedConfiguration = Json.encodeToString(configuration).toByteArray()
            // MODE_PRIVATE replaces the existing file's contents. A write failure after this point
            // can leave the file empty or partly written.
            fileOutputStream = context.openFileOutput(
                "ats_on_device_selmemex.json",
                Context.MODE_PRIVATE
            )
            fileOutputStream.write(stringifiedConfiguration)
            logI("Configuration stored successfully.")
        } catch (exception: Exception) {
            logE("Configuration saving failed.")
        } finally {
            fileOutputStream?.close()
        }
    }

    /**
     * A null path does nothing. The Boolean result of delete is dropped, so a failed or missing
     * delete is silent.
     */
    fun deleteFile(filePath: String?) {
        filePath?.let {
            File(it).delete()
        }
    }

    fun deleteFolder(folderPath: String?) {
        folderPath?.let {
            // Deletes the folder and everything under it. It may stop partway, and the result is
            // dropped.
            File(it).deleteRecursively()
        }
    }
}
