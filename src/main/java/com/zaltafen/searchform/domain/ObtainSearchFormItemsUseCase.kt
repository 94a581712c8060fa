/*
 * Assembles the starting data for a search form: the province list, up to five recent searches, a
 * preselected province and a prefilled location. Provinces and recent searches load concurrently
 * with async, while the default province and location are resolved afterwards, one after the
 * other. Both defaults prefer the last search result and fall back to the CV's province, and only
 * the province falls back further, to the selected country's all-provinces item.
 */
package com.zaltafen.searchform.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.recentsearch.domain.RecentSearchDataSource
import com.zaltafen.search.domain.DefaultRadiusDataSource
import com.zaltafen.search.domain.SearchDataSource
import com.zaltafen.search.domain.model.SearchResultLocation
import com.zaltafen.search.domain.model.SearchResultLocationValue
import com.zaltafen.searchform.domain.model.SearchFormItems
import kotlinx.coroutines.async

class ObtainSearchFormItemsUseCase(
    private val countryDataSource: CountryDataSource,
    private val searchParamsDataSource: SearchParamsDataSource,
    private val searchDataSource: SearchDataSource,
    private val recentSearchDataSource: RecentSearchDataSource,
    private val dictionaryDataSource: DictionaryDataSource,
    private val cvDataSource: CvDataSource,
    private val defaultRadiusDataSource: DefaultRadiusDataSource
) {
    suspend fun obtainSearchFormItems(): SearchFormItems = useCase {

        val provincesSearchParamsResult = async { searchParamsDataSource.obtainProvinces() }
        val recentSearchesResult = async {
            // Keeps at most the first five recent searches, and a shorter list passes through
            // unchanged.
            recentSearchDataSource.obtainRecentSearches().take(5)
        }
        SearchFormItems(
            provinces = provincesSearchParamsResult.await(),
            recentSearches = recentSearchesResult.await(),
            defaultProvince = findDefaultProvince(),
            defaultLocation = findDefaultSearchFormLocation()?.copy(radius = defaultRadiusDataSource.getRadius())
        )
    }

    /**
     * Returns the last search's location unchanged if one exists; otherwise it builds one from the
     * CV province, or returns null when there is none.
     */
    private suspend fun findDefaultSearchFormLocation(): SearchResultLocation? {
        val lastLocation = searchDataSource.obtainLastSearchResult()?.location

        return lastLocation ?: run {
            findCvProvince()?.let {
                // The CV province's parent is used as the id of its country in the country
                // dictionary.
                val country = dictionaryDataSource.findById(
                    dictionaryId = DictionaryKeys.COUNTRY,
                    id = it.parent
                )

                SearchResultLocation(
                    countries = listOf(
                        SearchResultLocationValue(
                            id = country.id,
                            value = country.value,
                            key = country.key ?: "",
                            label = country.value,
                            item = country
                        )
                    ),
                    provinces = listOf(
                        dictionaryDataSource.findByKey(DictionaryKeys.PROVINCE, it.key)
                            .let { item ->
                                SearchResultLocationValue(
                                    id = item.id,
                                    value = item.value,
                                    key = item.key ?: "",
                                    label = item.value,
                                    item = item
                                )
                            }
                    ), cities = emptyList(), radius = 0, unknownCities = emptyList()
                )
            }
        }
    }

    /**
     * Fallback order is last search, then CV, then the all-provinces item.
     */
    private suspend fun findDefaultProvince(): DictionaryItem? = findLastSearchProvince()
        ?: findCvProvince()
        ?: findAllCountryProvince()

    /**
     * Gives null when there is no last search or its province list is empty.
     */
    private suspend fun findLastSearchProvince(): DictionaryItem? =
        searchDataSource.obtainLastSearchResult()?.location?.provinces?.firstOrNull()?.item

    /**
     * Only a right value of the CV result is used, and anything else gives null.
     */
    private suspend fun findCvProvince(): DictionaryItem? =
        cvDataSource.obtainCv().toRightValueOrNull()?.personalData?.province

    private suspend fun findAllCountryProvince(): DictionaryItem? {
        val allProvincesId = countryDataSource.requireCountrySelected().allProvincesItemId
        val dictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE)

        // Gives null when the province dictionary has no item with the country's all-provinces id.
        return dictionary.dictionaryItems.firstOrNull { it.id == allProvincesId }
    }
}
