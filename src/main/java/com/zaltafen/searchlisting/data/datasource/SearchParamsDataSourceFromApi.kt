/*
 * Builds the province filter list from the dictionary. It takes the id of the selected country,
 * keeps only the PROVINCE entries whose parent is that country, and maps each entry to a
 * ProvinceFilter.
 */
package com.zaltafen.searchlisting.data.datasource

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.searchlisting.domain.datasource.SearchParamsDataSource
import com.zaltafen.searchlisting.domain.model.ProvinceFilter

class SearchParamsDataSourceFromApi(
    private val countryDataSource: CountryDataSource,
    private val dictionaryDatasource: DictionaryDataSource
) : SearchParamsDataSource {

    override suspend fun obtainProvinces(): List<ProvinceFilter> {
        // The country id is the parent id that the dictionary entries are filtered by.
        val countryId = countryDataSource.requireCountrySelected().id
        val provinces = dictionaryDatasource.obtainDictionary(DictionaryKeys.PROVINCE)
            .filterByParentId(countryId)
        // Named arguments set each field, so the dictionary entry's value becomes the filter's
        // name.
        return provinces.map { province ->
            ProvinceFilter(
                key = province.key,
                id = province.id,
                name = province.value
            )
        }
    }
}
