/*
 * Builds the header text for a search listing from the result's keyword and location, filling the
 * search_listing_search_text string. A blank keyword is replaced by the all-offers string, and any
 * other keyword has its first letter capitalised. The location comes from the resolved
 * SearchResultLocation when there is one. Otherwise, the keys of the City and Province filters are
 * looked up in the dictionary data source, which is why the header and the legacy path are
 * suspend.
 */
package com.zaltafen.searchlisting.ui.mapper

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.search.domain.model.SearchResultLocation
import com.zaltafen.searchlisting.domain.model.SearchListingResult
import com.zaltafen.searchlisting.ui.R

class SearchListingHeaderMapper(
    private val stringProvider: StringProvider,
    private val dictionaryDataSource: DictionaryDataSource,
) {

    internal suspend fun mapHeader(searchListingResult: SearchListingResult): String {
        val keyword = searchListingResult.keyword.capitalize().let {
            if (it.isBlank()) stringProvider.getString(R.string.search_listing_all_offers) else it
        }
        // Without a resolved location, the applied filter keys are looked up in the dictionaries
        val location = searchListingResult.location?.let { buildLocation(it) }
            ?: getLocationLegacy(searchListingResult.appliedFilters)

        return stringProvider.getString(R.string.search_listing_search_text, keyword, location)
    }

    /**
     * Prefers a single city over a single province over a single country, skipping any level with
     * zero or several entries. For example, one known city plus one unknown city counts as two, so
     * the province label is used if there is exactly one province.
     */
    private fun buildLocation(location: SearchResultLocation): String {
        val singleCountry =
            (location.countries.takeIf { it.size == 1 })?.first()?.label
        val singleCity = (location.cities + location.unknownCities)
            .takeIf { it.size == 1 }?.first()?.label
        val singleProvince = location.provinces.takeIf { it.size == 1 }?.first()?.label
        return (singleCity ?: singleProvince ?: singleCountry ?: "")
            .ifBlank { stringProvider.getString(R.string.search_listing_location_empty) }
    }

    /**
     * Uppercases only the first character and leaves the rest unchanged, and an empty string is
     * returned as is.
     */
    private fun String.capitalize() =
        if (isNotEmpty()) { this[0].toString().uppercase() + substring(1) } else { this }

    private suspend fun getLocationLegacy(appliedFilters: Filters): String {
        val cities = appliedFilters.filters.firstOrNull { it.type == FilterType.City }?.values
            ?: emptyList()
        val provinces = appliedFilters.filters.firstOrNull { it.type == FilterType.Province }?.values
            ?: emptyList()

        val locationCities = cities.obtainCities()
        val locationProvinces = provinces.obtainProvinces()

        return when {
            // Tests the raw city keys but the resolved provinces, so city keys that match no
            // dictionary item skip this branch and fall through to a single resolved province or
            // to the multiple-location string.
            cities.isEmpty() && locationProvinces.isEmpty() ->
                stringProvider.getString(R.string.search_listing_location_empty)

            locationCities.size == 1 -> locationCities.first().value

            locationProvinces.size == 1 -> locationProvinces.first().value

            else -> stringProvider.getString(R.string.search_listing_province_multiple)
        }
    }

    /**
     * Calls obtainDictionary each time and keeps the keys in input order, dropping any key with no
     * matching item.
     */
    private suspend fun List<String>.obtainProvinces(): List<DictionaryItem> {
        val provinces =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE).itemsWithoutSelectItem()
        return mapNotNull { provinceKey ->
            provinces.find { it.key == provinceKey }
        }
    }

    private suspend fun List<String>.obtainCities(): List<DictionaryItem> {
        val cities =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.CITY).itemsWithoutSelectItem()
        return mapNotNull { cityKey ->
            cities.find { it.key == cityKey }
        }
    }
}
