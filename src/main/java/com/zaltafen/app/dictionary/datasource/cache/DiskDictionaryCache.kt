/*
 * Stores each dictionary as a JSON file named after its key, inside a dictionaries subfolder of
 * the given cache directory. saveDictionary wraps the dictionary in a DictionaryCacheEntry stamped
 * with the clock's time and writes it. obtainDictionary reads the file, parses it and returns the
 * dictionary only while the entry is under two weeks old. Write and parse errors are logged rather
 * than thrown, and an unparsable file reads as a miss.
 */
package com.zaltafen.app.dictionary.datasource.cache

import com.google.gson.Gson
import com.zaltafen.app.base.utils.Clock
import com.zaltafen.app.base.utils.IOUtils
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.feature.dictionary.domain.Dictionary
import com.zaltafen.feature.dictionary.domain.DictionaryKeys
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Period
import timber.log.Timber
import java.io.File
import java.io.FileWriter
import java.io.IOException

class DiskDictionaryCache(
    cacheDir: File,
    private val clock: Clock,
    private val gson: Gson
) : DictionaryCache {
    private val dictionariesFolder: File

    init {
        this.dictionariesFolder = File(cacheDir, "dictionaries")
    }

    override suspend fun obtainDictionary(key: DictionaryKeys): Dictionary? {
        val dictionaryFile = getDictionaryFile(key)
        if (dictionaryFile.exists()) {
            val fileContent = dictionaryFile.readText()
            val cacheEntry = jsonToDictionaryCacheEntry(fileContent)
            // Example: an entry saved on day 0 is returned when read on day 13. From day 14 on,
            // isBefore is false and null comes back, while the stale file stays on disk.
            return cacheEntry?.takeIf { isFresh(it) }?.dictionary
        }
        return null
    }

    override suspend fun saveDictionary(dictionary: Dictionary) {
        val cacheEntry = DictionaryCacheEntry(dictionary, clock.now().millis)
        val json = gson.toJson(cacheEntry)
        // The file name comes from dictionary.id, the same key obtainDictionary looks up, so a new
        // save overwrites the earlier file for that key.
        val dictionaryFile = getDictionaryFile(dictionary.id)
        writeToFile(json, dictionaryFile)
    }

    private fun getDictionaryFile(key: DictionaryKeys): File {
        return File(dictionariesFolder, "${key.name}.json")
    }

    internal suspend fun writeToFile(content: String, file: File) {
        withContext(DispatchersProvider.io) {
            var fileWriter: FileWriter? = null
            try {
                // Creates the dictionaries folder on the first write. parentFile is not null,
                // since every file is built inside dictionariesFolder.
                file.parentFile!!.mkdirs()
                fileWriter = FileWriter(file)
                fileWriter.write(content)
                fileWriter.flush()
            } catch (e: IOException) {
                Timber.e(e, "Error when writing dictionary to file <%s>", file.path)
            } finally {
                IOUtils.closeQuietly(fileWriter)
            }
        }
    }

    private fun jsonToDictionaryCacheEntry(json: String?): DictionaryCacheEntry? {
        return try {
            gson.fromJson(json, DictionaryCacheEntry::class.java)
        } catch (e: Exception) {
            Timber.e(e, "Error when parsing dictionary json with content: %s", json)
            null
        }
    }

    private fun isFresh(cacheEntry: DictionaryCacheEntry): Boolean {
        val expirationDate = DateTime(cacheEntry.lastUpdatedTimestamp).plus(CACHE_EXPIRATION_TIME)
        return clock.now().isBefore(expirationDate)
    }

    companion object {
        private val CACHE_EXPIRATION_TIME = Period.weeks(2)
    }
}
