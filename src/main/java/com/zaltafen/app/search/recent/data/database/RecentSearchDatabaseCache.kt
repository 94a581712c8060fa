/*
 * Converts between stored recent-search rows and domain RecentSearch objects, passing reads,
 * inserts and deletes to the DAO. Reads resolve stored province and category ids through
 * dictionaries from the dictionary source, and writes flatten the domain objects back into rows.
 */
package com.zaltafen.app.search.recent.data.database

import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.app.search.recent.domain.RecentSearch
import com.zaltafen.feature.dictionary.domain.DictionaryKeys
import com.zaltafen.feature.search.domain.SearchId

class RecentSearchDatabaseCache(
    private val dao: RecentSearchDao,
    private val dictionaryDataSource: DictionaryDataSource
) {

    suspend fun getAll(): List<RecentSearch> =
        dao.getAll().map { entity ->
            mapToDomain(entity)
        }

    suspend fun insert(search: RecentSearch) {
        val entity = toEntity(search)
        dao.insert(entity)
    }

    /**
     * obtainDictionary is called twice per row, so getAll calls it twice for each entity. Blank
     * keywords and ids of zero or below become null; for example, provinceId 0 gives a null
     * provinceItem without any lookup.
     */
    internal suspend fun mapToDomain(entity: RecentSearchEntity): RecentSearch {
        val provinceDictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE)
        val categoryDictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.CATEGORY)

        return with(entity) {
            RecentSearch(
                id = searchId?.let { SearchId(it) },
                keyword = keyword.takeIf { it.isNotBlank() },
                provinceItem = provinceId.takeIf { it > 0 }?.let { provinceDictionary.findById(it) },
                categoryItem = categoryId.takeIf { it > 0 }?.let { categoryDictionary.findById(it) },
                lastSearchDate = lastSearch
            )
        }
    }

    /**
     * This reverses mapToDomain. A missing keyword is stored as an empty string, and a missing
     * category or province is stored as 0, which mapToDomain reads back as null.
     */
    private fun toEntity(search: RecentSearch): RecentSearchEntity {
        return with(search) {
            RecentSearchEntity(
                searchId = id?.id,
                keyword = keyword.orEmpty(),
                categoryId = categoryItem?.id ?: 0,
                provinceId = provinceItem?.id ?: 0,
                lastSearch = lastSearchDate
            )
        }
    }

    suspend fun delete(id: SearchId) {
        dao.deleteBySavedSearchId(id.id)
    }
}
