/*
 * Holds one dictionary's items with linear-scan lookups; the find methods return the first match
 * or null.
 */
package com.zaltafen.feature.dictionary.domain

data class Dictionary(
    val id: DictionaryKeys,
    val dictionaryItems: List<DictionaryItem>
) {

    fun filterKeys(keys: List<String>): List<DictionaryItem> {
        return dictionaryItems.filter { keys.contains(it.key) }
    }

    /**
     * Drops items with id 0 or below, so EMPTY (id 0) is excluded.
     */
    fun itemsWithoutSelectItem(): List<DictionaryItem> =
        dictionaryItems.filter { it.id > 0 }

    fun filterByParentId(parentId: Int) =
        dictionaryItems.filter { it.parent == parentId }

    fun findByKey(key: String) = dictionaryItems.find { it.key == key }

    fun findById(itemId: Int) = dictionaryItems.find { it.id == itemId }
}
