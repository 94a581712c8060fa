/*
 * Fetches a dictionary's items over REST on the IO dispatcher, then, for the language dictionary
 * and the three language-level ones, drops items whose id is not above zero before returning them.
 * Items from every other dictionary pass through unchanged.
 */
package com.zaltafen.dictionary.data.api

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.dictionary.domain.DictionaryKeys
import kotlinx.coroutines.withContext

class DictionaryApi(
    private val dictionaryApi: DictionaryRestApi
) {
    /**
     * Dictionaries whose items get filtered; dictionaryFromId maps the four matching
     * DictionaryKeys and returns null for every other key.
     */
    enum class FilteredDictionaries {
        SPEAKING_LEVEL,
        READING_LEVEL,
        WRITING_LEVEL,
        LANGUAGE;

        companion object {
            fun dictionaryFromId(key: DictionaryKeys): FilteredDictionaries? =
                when(key) {
                    DictionaryKeys.SPEAKING_LEVEL -> SPEAKING_LEVEL
                    DictionaryKeys.READING_LEVEL -> READING_LEVEL
                    DictionaryKeys.WRITING_LEVEL -> WRITING_LEVEL
                    DictionaryKeys.LANGUAGE -> LANGUAGE
                    else -> null
                }
        }
    }

    /**
     * Keeps only items with id above zero for filtered dictionaries, so ids [0, 3, -1] become [3];
     * a null mapping returns the list unchanged.
     */
    private fun filterDictionary(
        dictionaryId: DictionaryKeys,
        dictionary: List<DictionaryItemApiModel>
    ) = when(FilteredDictionaries.dictionaryFromId(dictionaryId)) {
        // Filter unknown language items out of Language Dictionaries
        FilteredDictionaries.SPEAKING_LEVEL,
        FilteredDictionaries.READING_LEVEL,
        FilteredDictionaries.WRITING_LEVEL,
        FilteredDictionaries.LANGUAGE -> dictionary.filter{ it.id > 0 }
        else -> dictionary
    }

    /**
     * Only the network call runs on the IO dispatcher; the filtering afterwards runs on the
     * caller's context.
     */
    suspend fun obtainDictionary(
        dictionaryId: DictionaryKeys
    ): List<DictionaryItemApiModel> =
        filterDictionary(
            dictionaryId,
            withContext(
                DispatchersProvider.io
            ) { dictionaryApi.obtainDictionary(dictionaryId.getName()) }
        )
}
