package com.zaltafen.search.data.mapper

import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.search.data.model.OffersSearchQueryParametersApiModel
import com.zaltafen.search.data.model.SearchLocationQueryParameterValue
import com.zaltafen.search.domain.model.SearchResultLocation
import com.zaltafen.search.domain.model.SearchResultLocationValue
import com.zaltafen.search.domain.model.SearchResultLocationValueInfo

class SearchResultLocationMapper(
    private val dictionaryDataSource: DictionaryDataSource,
) {

    /**
     * Suspends because the country, province and city mappers each call the dictionary data
     * source. Lookups run one after another, one per list element, in list order. An empty list
     * yields an empty list, so a location with no entries still produces a non-null result.
     */
    suspend fun toDomain(
        queryParameter: OffersSearchQueryParametersApiModel,
    ): SearchResultLocation? =
        queryParameter
            .location
            ?.let { location ->
                SearchResultLocation(
                    countries = location.countries.map { it.countryToDomain() },
                    provinces = location.provinces.map { it.provinceToDomain() },
                    cities = location.cities.map { it.cityToDomain() },
                    unknownCities = location.unknownCities.map { it.unknownCityToDomain() },
                    radius = location.radius,
                )
            }

    /**
     * Country and province share the same mapping and differ only in the dictionary id used for
     * the lookup. The id, when present, is converted with toInt, and a missing id stays null.
     */
    private suspend fun SearchLocationQueryParameterValue.countryToDomain(): SearchResultLocationValue =
        SearchResultLocationValue(
            id = this.id?.toInt(),
            value = this.value,
            key = this.key,
            label = this.label,
            item = dictionaryDataSource.findByKey(
                dictionaryId = DictionaryKeys.COUNTRY,
                key = this.key,
            ),
        )

    private suspend fun SearchLocationQueryParameterValue.provinceToDomain(): SearchResultLocationValue =
        SearchResultLocationValue(
            id = this.id?.toInt(),
            value = this.value,
            key = this.key,
            label = this.label,
            item = dictionaryDataSource.findByKey(
                dictionaryId = DictionaryKeys.PROVINCE,
                key = this.key,
            ),
        )

    /**
     * Cities additionally carry optional parent country and province info, copied from the query
     * value without any dictionary lookup.
     */
    private suspend fun SearchLocationQueryParameterValue.cityToDomain(): SearchResultLocationValue =
        SearchResultLocationValue(
            id = this.id?.toInt(),
            value = this.value,
            key = this.key,
            label = this.label,
            item = dictionaryDataSource.findByKey(
                dictionaryId = DictionaryKeys.CITY,
                key = this.key,
            ),
            country = this
                .country
                ?.let {
                    // Unlike the outer id, the parent's id is read without a null check. The whole
                    // info object is null only when the query value has no country.
                    SearchResultLocationValueInfo(
                        id = it.id.toInt(),
                        key = it.key,
                        value = it.value,
                    )
                },
            province = this
                .province
                ?.let {
                    SearchResultLocationValueInfo(
                        id = it.id.toInt(),
                        key = it.key,
                        value = it.value,
                    )
                },
        )

    /**
     * Not suspending because no dictionary lookup is made, so item is always null for unknown
     * cities.
     */
    private fun SearchLocationQueryParameterValue.unknownCityToDomain(): SearchResultLocationValue =
        SearchResultLocationValue(
            id = this.id?.toInt(),
            value = this.value,
            key = this.key,
            label = this.label,
            item = null,
        )
}
