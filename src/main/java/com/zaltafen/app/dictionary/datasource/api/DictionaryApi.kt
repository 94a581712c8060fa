/*
 * Fetches a dictionary's items from the REST service on the IO dispatcher, sending the key's name,
 * then filters the result by kind. FilteredDictionaries.dictionaryFromId maps the speaking,
 * reading and writing level keys and the language key to a filter variant and every other key to
 * null; filterVariant then removes items with id 0 or below for those four kinds and returns the
 * list untouched for null.
 */
package com.zaltafen.app.dictionary.datasource.api

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.feature.dictionary.domain.DictionaryKeys
import kotlinx.coroutines.withContext

class DictionaryApi(
    private val dictionaryApi: RestApi
) {

    /**
     * The filter runs after withContext returns, so it runs on the caller's dispatcher rather than
     * on IO.
     */
    suspend fun obtainDictionary(keys: DictionaryKeys): List<DictionaryItemApiModel> =
        withContext(DispatchersProvider.io) { dictionaryApi.obtainDictionary(keys.getName()) }
            .filterVariant(FilteredDictionaries.dictionaryFromId(keys))

    enum class FilteredDictionaries {
        SPEAKING_LEVEL,
        READING_LEVEL,
        WRITING_LEVEL,
        LANGUAGE;

        companion object {
            fun dictionaryFromId(key: DictionaryKeys): FilteredDictionaries? =
                when (key) {
                    DictionaryKeys.SPEAKING_LEVEL -> SPEAKING_LEVEL
                    DictionaryKeys.READING_LEVEL -> READING_LEVEL
                    DictionaryKeys.WRITING_LEVEL -> WRITING_LEVEL
                    DictionaryKeys.LANGUAGE -> LANGUAGE
                    else -> null
                }
        }
    }

    // Language dictionaries drop the items with a non-positive id
    private fun List<DictionaryItemApiModel>.filterVariant(dictionaries: FilteredDictionaries?) =
        when (dictionaries) {
            // Any key outside the four mapped ones lands here and keeps every item as returned.
            null -> this
            FilteredDictionaries.SPEAKING_LEVEL,
            FilteredDictionaries.READING_LEVEL,
            FilteredDictionaries.WRITING_LEVEL,
            FilteredDictionaries.LANGUAGE -> this.filter { it.id > 0 }
        }
}
