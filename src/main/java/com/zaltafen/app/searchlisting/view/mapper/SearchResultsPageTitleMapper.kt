package com.zaltafen.app.searchlisting.view.mapper

import com.zaltafen.app.R
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.dictionary.ui.utils.CountryAwareResourcesProvider
import com.zaltafen.filters.domain.model.FilterTypeLegacy
import com.zaltafen.searchlisting.domain.model.QueryOffer

/**
 * Builds the search results page title from the query's keyword and its province facet, joining
 * keyword text and a location header.
 */
class SearchResultsPageTitleMapper(
    private val stringProvider: StringProvider,
    private val dictionaryDataSource: DictionaryDataSource,
    private val countryAwareResourcesProvider: CountryAwareResourcesProvider
) {

    /**
     * Chooses one of three shapes: no keyword and no province facet gives the all-offers string, a
     * keyword with no province facet gives the keyword plus the all-country header, and every
     * other case gives the keyword (or the no-keyword title) plus the province header.
     */
    suspend fun getPageTitle(queryOffer: QueryOffer): String = viewMapper {
        // Title-case the first character of the keyword using the app language locale
        val kwText = queryOffer.keyword?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(stringProvider.getLanguageLocale()) else it.toString()
        }
        when {
            kwText.isNullOrEmpty() && !hasProvince(queryOffer) -> stringProvider
                .getString(R.string.offers_search_section_all)
            !kwText.isNullOrEmpty() && !hasProvince(queryOffer) ->
                getKwText(kwText) + normalizeProvinceText(countryAwareResourcesProvider.getLocalizedAllCountryText())
            else -> getKwText(kwText) + getProvinceText(queryOffer)
        }
    }

    private suspend fun getProvinceText(queryOffer: QueryOffer): String =
        normalizeProvinceText(getSingleProvinceText(queryOffer))

    /**
     * Returns the bare province text without the header: all-country text for no matched keys, the
     * item's value for one match, and the multiple-provinces string for two or more.
     */
    suspend fun getSingleProvinceText(queryOffer: QueryOffer): String {
        val provinces = obtainProvinces(queryOffer)

        return when {
            provinces.isEmpty() -> countryAwareResourcesProvider.getLocalizedAllCountryText()
            provinces.size == 1 -> provinces.first().value
            else -> stringProvider.getString(R.string.search_province_multiple)
        }
    }

    private fun getKwText(kwText: String?): String =
        if (kwText.isNullOrEmpty()) {
            stringProvider.getString(R.string.no_keyword_title)
        } else {
            kwText
        }

    private suspend fun obtainProvinces(queryOffer: QueryOffer): List<DictionaryItem> {
        val provincesMaster = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE).itemsWithoutSelectItem()
        val provinceFacet = queryOffer.selectedFacets.find { it.facetKey == FilterTypeLegacy.Province.key }
        // Keeps the facet's key order and drops keys with no master entry; a missing facet or null
        // key list yields an empty list, and a repeated key yields repeated items, which count as
        // multiple.
        return provinceFacet?.facetValueKeys?.mapNotNull { selectedProvinceKey ->
            provincesMaster.find { masterProvince -> masterProvince.key == selectedProvinceKey }
        } ?: emptyList()
    }

    private fun normalizeProvinceText(province: String): String =
        stringProvider.getString(R.string.offers_search_section_location_header, province)

    /**
     * Only the facet's presence is checked, so a province facet whose keys match nothing still
     * takes the province branch and ends with all-country text.
     */
    private fun hasProvince(queryOffer: QueryOffer) =
        queryOffer.selectedFacets.any { it.facetKey == FilterTypeLegacy.Province.key }
}
