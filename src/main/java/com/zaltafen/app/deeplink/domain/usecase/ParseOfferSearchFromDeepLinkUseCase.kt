/*
 * Turns a slash-separated query string into a QueryOffer by matching its segments against the
 * province and category dictionaries. Both dictionaries are loaded through the data source inside
 * useCase before any segment is compared with item keys.
 */
package com.zaltafen.app.deeplink.domain.usecase

import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.feature.dictionary.domain.DictionaryKeys
import com.zaltafen.feature.search.domain.QueryOffer

class ParseOfferSearchFromDeepLinkUseCase(
    private val dictionaryDataSource: DictionaryDataSource
) {

    suspend fun parseQuery(queryString: String): QueryOffer = useCase {
        val provinceDb = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE)
        val categoryDb = dictionaryDataSource.obtainDictionary(DictionaryKeys.CATEGORY)
        // For "a/b/c" the segments are a, b and c; an empty string gives one empty segment.
        val separated = queryString.split("/")

        // Takes the first province item, in dictionary order, whose key equals any segment; null
        // when none match, as for the category below.
        val locKey = provinceDb.dictionaryItems.firstOrNull {
            separated.contains(it.key)
        }

        val categoryId = categoryDb.dictionaryItems.firstOrNull {
            separated.contains(it.key)
        }

        // The last segment that is neither the province nor the category key is the search text
        val text = separated.filter { item -> !(item == locKey?.key || item == categoryId?.key) }
            .lastOrNull()

        QueryOffer(
            keyword = text,
            provinceItem = locKey,
            categoryItem = categoryId
        )
    }
}
