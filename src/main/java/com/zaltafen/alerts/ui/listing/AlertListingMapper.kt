/*
 * Turns a list of province keys into the one line of text shown for an alert. It looks the keys up
 * in the province dictionary, then picks a label by how many of them matched.
 */
package com.zaltafen.alerts.ui.listing

import com.zaltafen.alerts.ui.R
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.dictionary.ui.utils.CountryAwareResourcesProvider

class AlertListingMapper(
    private val stringProvider: StringProvider,
    private val dictionaryDataSource: DictionaryDataSource,
    private val countryAwareResourcesProvider: CountryAwareResourcesProvider
) {

    suspend fun getSingleProvinceText(provincesKeys: List<String>): String {
        val provinces = obtainProvinces(provincesKeys)
        // Only keys found in the dictionary count. For example, keys [a, zz] where only a is known
        // give a's value, and keys with no match at all give the country-wide text.
        return when {
            provinces.isEmpty() -> countryAwareResourcesProvider.getLocalizedAllCountryText()
            provinces.size == 1 -> provinces.first().value
            else -> stringProvider.getString(R.string.search_province_multiple)
        }
    }

    /**
     * Keeps the input order and any duplicates. Each key takes the first dictionary item with an
     * equal key, and keys with no match are dropped.
     */
    private suspend fun obtainProvinces(provinces: List<String>): List<DictionaryItem> {
        val provinceList = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE)
            .itemsWithoutSelectItem()
        return buildList {
            provinces.forEach { provinceKey ->
                val domainProvince =
                    provinceList.firstOrNull { it.key == provinceKey }
                if (domainProvince != null) add(domainProvince)
            }
        }
    }
}
