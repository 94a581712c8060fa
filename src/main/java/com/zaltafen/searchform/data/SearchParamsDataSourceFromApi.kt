/*
 * Lists the provinces of the selected country by loading the province dictionary and keeping only
 * the items whose parent id equals that country's id; a selected country is required first.
 */
package com.zaltafen.searchform.data

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.searchform.domain.SearchParamsDataSource

internal class SearchParamsDataSourceFromApi(
    private val countryDataSource: CountryDataSource,
    private val dictionaryDatasource: DictionaryDataSource
) : SearchParamsDataSource {

    override suspend fun obtainProvinces(): List<DictionaryItem> {
        val country = countryDataSource.requireCountrySelected()

        return dictionaryDatasource.obtainDictionary(DictionaryKeys.PROVINCE).filterByParentId(country.id)
    }
}
