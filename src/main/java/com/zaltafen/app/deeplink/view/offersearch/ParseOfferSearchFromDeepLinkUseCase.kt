/*
 * Turns a slash-separated deep-link path into a QueryOffer. Segments that match a province or
 * category dictionary key become selected facets. The last remaining segment becomes the search
 * keyword.
 */
package com.zaltafen.app.deeplink.view.offersearch

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.filters.domain.model.FilterTypeLegacy
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SelectedFacet

class ParseOfferSearchFromDeepLinkUseCase(private val dictionaryDataSource: DictionaryDataSource) {

    suspend fun parseQuery(queryString: String): QueryOffer = useCase {
        val provinceDictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE)
        val categoryDictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.CATEGORY)
        val queryParts = queryString.split("/")

        // Picks the first dictionary entry, in dictionary order, whose key equals a whole path
        // segment. With no match, that facet is left out.
        val provinceItem = provinceDictionary.dictionaryItems.firstOrNull { queryParts.contains(it.key) }
        val categoryItem = categoryDictionary.dictionaryItems.firstOrNull { queryParts.contains(it.key) }

        val provinceKey = provinceItem?.key
        val categoryKey = categoryItem?.key
        // Example: "madrid/sales/centro", with province key madrid and category key sales, gives
        // keyword "centro". A trailing slash would leave an empty last segment.
        val locationKey = queryParts.filter { part ->
            part != provinceKey
        }.filter { part ->
            part != categoryKey
        }.lastOrNull()

        val selectedFacets = mutableListOf<SelectedFacet>()
        provinceKey?.let { facets -> selectedFacets.add(SelectedFacet(FilterTypeLegacy.Province.key, listOf(facets))) }
        categoryKey?.let { facets -> selectedFacets.add(SelectedFacet(FilterTypeLegacy.Category.key, listOf(facets))) }

        QueryOffer(
            keyword = locationKey,
            selectedFacets = selectedFacets
        )
    }
}
