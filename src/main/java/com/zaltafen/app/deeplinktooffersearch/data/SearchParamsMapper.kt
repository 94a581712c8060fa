/*
 * Turns a search-result API model into a QueryOffer. The search id is wrapped in a SearchId, and
 * the query text is copied as the keyword. The first category code and the first province code are
 * resolved into dictionary items through the dictionary data source. The functions are suspend
 * functions because loading a dictionary table suspends.
 */
package com.zaltafen.app.deeplinktooffersearch.data

import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.app.search.datasource.api.model.OffersSearchQueryParametersApiModel
import com.zaltafen.app.search.datasource.api.model.OffersSearchResultApiModel
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import com.zaltafen.feature.dictionary.domain.DictionaryKeys
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.SearchId

class SearchParamsMapper(private val dictionaryDataSource: DictionaryDataSource) {

    suspend fun toQueryOffer(model: OffersSearchResultApiModel): QueryOffer {
        val queryParameters = model.queryParameters
        // A null idSearch gives a null id. Null query parameters give a null keyword, category and
        // province.
        return QueryOffer(id = model.idSearch?.let { SearchId(it) },
                keyword = queryParameters?.query,
                categoryItem = getCategory(queryParameters),
                provinceItem = getProvince(queryParameters))
    }

    private suspend fun getCategory(model: OffersSearchQueryParametersApiModel?): DictionaryItem? {
        if (model == null) {
            return null
        }
        // Only the first code is used, so for a category of ["12","5"] only "12" is looked up; a
        // null or empty list yields null.
        return getFromDictionary(DictionaryKeys.CATEGORY, model.category?.firstOrNull())
    }

    private suspend fun getProvince(model: OffersSearchQueryParametersApiModel?): DictionaryItem? {
        if (model == null) {
            return null
        }
        return getFromDictionary(DictionaryKeys.PROVINCE, model.province?.firstOrNull())
    }

    /**
     * The key is checked first so that no dictionary table is loaded when there is nothing to look
     * up.
     */
    private suspend fun getFromDictionary(tableName: DictionaryKeys, key: String?): DictionaryItem? {
        if (key == null) {
            return null
        }
        val dictionary = dictionaryDataSource.obtainDictionary(tableName)
        return dictionary.findByKey(key)
    }
}
