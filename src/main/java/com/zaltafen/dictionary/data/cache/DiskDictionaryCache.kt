/*
 * Persists each dictionary as its own JSON file inside a dictionaries folder under the given cache
 * directory, named after the DictionaryKeys name. Saving wraps the dictionary with the current
 * clock time and writes it on the IO dispatcher. Reading parses the file back and drops entries
 * older than two weeks. Write and parse failures are logged and swallowed, so callers see a miss
 * instead of an exception.
 */
package com.zaltafen.dictionary.data.cache

import com.google.gson.Gson
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.time.Clock
import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.dictionary.domain.DictionaryKeys
import java.io.Closeable
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.time.Instant
import java.time.Period
import kotlinx.coroutines.withContext
import timber.log.Timber

class DiskDictionaryCache(
    cacheDir: File,
    private val clock: Clock,
    private val gson: Gson
) : DictionaryCache {

    private val dictionariesFolder = File(cacheDir, "dictionaries")

    override suspend fun obtainDictionary(id: DictionaryKeys): Dictionary? {
        val dictionaryFile = getDictionaryFile(id)
        if (!dictionaryFile.exists()) {
            return null
        }
        val dictionaryJson = dictionaryFile.readText()
        val dictionaryCacheEntry = jsonToDictionaryCacheEntry(dictionaryJson) ?: return null
        // Stale or unparseable entries are reported as misses, but their files stay on disk until
        // the next save for that id overwrites them.
        if (!isFresh(dictionaryCacheEntry)) return null
        return dictionaryCacheEntry.dictionary
    }

    override suspend fun saveDictionary(dictionary: Dictionary) {
        val dictionaryCacheEntry = DictionaryCacheEntry(
            dictionary = dictionary,
            lastUpdatedTimestamp = clock.nowInstant().toEpochMilli()
        )
        val dictionaryJson = gson.toJson(dictionaryCacheEntry)
        val dictionaryFile = getDictionaryFile(dictionary.id)
        writeToFile(dictionaryJson, dictionaryFile)
    }

    private fun getDictionaryFile(id: DictionaryKeys): File {
        // One file per key name: a key named X is stored as dictionaries/X.json.
        val fileName = id.name
        return File(dictionariesFolder, "$fileName.json")
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun writeToFile(json: String, dictionaryFile: File) {
        withContext(DispatchersProvider.io) {
            var fileWriter: FileWriter? = null
            try {
                // Creates the dictionaries folder on the first save, because the FileWriter
                // constructor fails when the parent directory is missing.
                dictionaryFile.parentFile!!.mkdirs()
                fileWriter = FileWriter(dictionaryFile)
                fileWriter.write(json)
                fileWriter.flush()
            } catch (e: IOException) {
                Timber.e(e, "Error when writing dictionary to file <%s>", dictionaryFile.path)
            } finally {
                // Runs on both success and failure; fileWriter is still null if the FileWriter
                // constructor threw.
                fileWriter.closeQuietly()
            }
        }
    }

    // Close errors are ignored on purpose
    fun Closeable?.closeQuietly() {
        if (this != null) {
            try {
                close()
            } catch (e: IOException) {
            }
        }
    }

    private fun jsonToDictionaryCacheEntry(json: String): DictionaryCacheEntry? {
        return try {
            // Catches any Exception, so malformed JSON yields null rather than crashing
            // obtainDictionary.
            gson.fromJson(json, DictionaryCacheEntry::class.java)
        } catch (e: Exception) {
            Timber.e(e, "Error when parsing dictionary json with content: %s", json)
            null
        }
    }

    private fun isFresh(dictionaryCacheEntry: DictionaryCacheEntry): Boolean {
        val expirationMoment =
            Instant.ofEpochMilli(dictionaryCacheEntry.lastUpdatedTimestamp) + CACHE_EXPIRATION_TIME
        // The entry is fresh only while now is strictly before expiry: if saved at epoch millis T,
        // expiry is T plus 14 days, and a read exactly at that instant already counts as stale.
        return clock.nowInstant() < expirationMoment
    }

    companion object {
        private val CACHE_EXPIRATION_TIME = Period.ofWeeks(2)
    }
}
