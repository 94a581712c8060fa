/*
 * Declares suspend lookups of a whole dictionary or of its items by dictionary key, plus one
 * blocking variant of the whole-dictionary fetch.
 */
package com.zaltafen.dictionary.domain

interface DictionaryDataSource {
    suspend fun obtainDictionary(dictionaryId: DictionaryKeys): Dictionary

    @Deprecated("Should be suspend")
    fun obtainDictionaryBlocking(dictionaryId: DictionaryKeys): Dictionary

    suspend fun mapByKey(
        dictionaryId: DictionaryKeys,
        items: List<String>?
    ): List<DictionaryItem>

    suspend fun findByKey(
        dictionaryId: DictionaryKeys, key: String?
    ): DictionaryItem

    /**
     * Unlike findById, its result type allows null when nothing matches.
     */
    suspend fun findByIdNullable(
        dictionaryId: DictionaryKeys, id: Int?
    ): DictionaryItem?

    suspend fun findById(
        dictionaryId: DictionaryKeys, id: Int?
    ): DictionaryItem
}
