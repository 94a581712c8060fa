/*
 * Wraps one dictionary's item list with lookups that scan it in order and never change it.
 */
package com.zaltafen.dictionary.domain

data class Dictionary(
    val id: DictionaryKeys,
    val dictionaryItems: List<DictionaryItem>
) {
    fun filterKeys(keys: List<String>): List<DictionaryItem> =
        dictionaryItems.filter { item -> keys.contains(item.key) }

    /**
     * Keeps only ids above zero, dropping the id-0 item and any negative id.
     */
    fun itemsWithoutSelectItem(): List<DictionaryItem> = dictionaryItems.filter { it.id > 0 }
    fun filterByParentId(parentId: Int): List<DictionaryItem> =
        dictionaryItems.filter { it.parent == parentId }

    fun findByKey(key: String): DictionaryItem? = dictionaryItems.find { it.key == key }
    fun findById(id: Int): DictionaryItem? = dictionaryItems.find { it.id == id }
}
