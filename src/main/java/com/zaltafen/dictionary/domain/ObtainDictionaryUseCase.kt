/*
 * Runs a dictionary search: load, narrow by parent, prepare the province or other list, then match
 * the term and cap the count.
 */
package com.zaltafen.dictionary.domain

import com.zaltafen.base.coroutines.useCase

class ObtainDictionaryUseCase(
    private val dictionaryDataSource: DictionaryDataSource,
    private val allProvincesService: AllProvincesService
) {
    suspend fun obtain(dictionaryFilters: DictionaryFilters): List<DictionaryItem> = useCase {
        val dictionary = getDictionaryWithItemsFilteredByParent(dictionaryFilters)
        // A blank term returns the whole prepared list only when showAllItemsOnBlankTerm is set;
        // otherwise nothing.
        if (dictionaryFilters.searchTerm.isBlank()) {
            if (dictionaryFilters.showAllItemsOnBlankTerm) dictionary.dictionaryItems
            else emptyList()
        } else {
            filterItems(dictionary, dictionaryFilters)
        }
    }

    private suspend fun getDictionaryWithItemsFilteredByParent(
        dictionaryFilters: DictionaryFilters
    ): Dictionary {

        // Parent filtering comes first, so the province service sees already-narrowed items.
        val dictionary = dictionaryDataSource.obtainDictionary(dictionaryFilters.dictionaryId).let {
            if (dictionaryFilters.parentFilter == null) it
            else it.copy(dictionaryItems = it.filterByParentId(dictionaryFilters.parentFilter))
        }

        // For PROVINCE the service builds the list; other dictionaries keep only items with ids
        // above zero.
        return when (dictionaryFilters.dictionaryId) {
            DictionaryKeys.PROVINCE -> allProvincesService.getDictionaryWithAllProvincesItem(
                dictionary
            )

            else -> dictionary.copy(dictionaryItems = dictionary.itemsWithoutSelectItem())
        }
    }

    private fun filterItems(
        dictionary: Dictionary,
        dictionaryFilters: DictionaryFilters
    ): List<DictionaryItem> {
        // Case-insensitive substring match on the value, keeping list order.
        val foundItems = dictionary.dictionaryItems
            .filter { it.value.contains(dictionaryFilters.searchTerm, true) }

        val maxResults = dictionaryFilters.maxResults
        // A cap of 3 over 5 matches returns the first 3; a cap at or above the count returns all.
        return if (maxResults == null || maxResults >= foundItems.size) foundItems
        else foundItems.subList(0, maxResults)

    }
}
