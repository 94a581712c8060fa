/*
 * Suspending contract shared by the disk and memory caches: look up a Dictionary by key, or save
 * one.
 */
package com.zaltafen.app.dictionary.datasource.cache

import com.zaltafen.feature.dictionary.domain.Dictionary
import com.zaltafen.feature.dictionary.domain.DictionaryKeys

interface DictionaryCache {

    suspend fun obtainDictionary(key: DictionaryKeys): Dictionary?

    suspend fun saveDictionary(dictionary: Dictionary)
}
