/*
 * Adapts the blocking DictionaryDataSource to the legacy interface. It returns a dictionary's
 * items either whole or with the non-positive ids dropped.
 */
package com.zaltafen.app.dictionary.datasource

import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys

import java.util.ArrayList

class CompatLegacyDictionaryDataSource(
    private val dataSource: DictionaryDataSource
) : LegacyDictionaryDataSource {

    override fun obtainDictionary(id: DictionaryKeys): List<DictionaryItem> {
        return dataSource.obtainDictionaryBlocking(id).dictionaryItems
    }

    /**
     * The return type is nullable, but this method always returns a list. For ids [3, 0, -1, 5] it
     * returns the items with ids 3 and 5.
     */
    override fun obtainDictionaryWithoutNegatives(id: DictionaryKeys): List<DictionaryItem>? {
        return filterNonPositiveIds(dataSource.obtainDictionaryBlocking(id).dictionaryItems)
    }

    /**
     * Copies matching items into a new list in their original order and leaves the input
     * untouched. An id of zero is dropped, and an empty input gives an empty list.
     */
    private fun filterNonPositiveIds(originalDictionaries: List<DictionaryItem>): List<DictionaryItem> {
        val dictionaries = ArrayList<DictionaryItem>()
        for (i in originalDictionaries.indices) {
            if (originalDictionaries[i].id > 0) {
                dictionaries.add(originalDictionaries[i])
            }
        }
        return dictionaries
    }
}
