/*
 * Builds a display title for an alert configuration from its job title and the province filter's
 * values. mapTitle takes the keys of the first Province filter and passes them to provinces, which
 * looks each one up in the province dictionary to get its name. It then picks one of three title
 * forms, and obtainProvincesText turns the list of names into a single piece of text. The whole
 * mapping runs inside viewMapper.
 */
package com.zaltafen.alerts.ui.listing

import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.ui.R
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.filters.domain.model.FilterType

class AlertNormalizationViewMapper(
    private val stringProvider: StringProvider,
    private val dictionaryDataSource: DictionaryDataSource
) {
    suspend fun mapTitle(alertConfiguration: AlertConfiguration): String = viewMapper {
        val provinces = alertConfiguration.filters.filters
            .firstOrNull { it.type == FilterType.Province }
            ?.values
            .orEmpty()
            .let { keys ->
                provinces(keys)
            }

        // Examples: job title "Nurse" with one resolved province gives the formatted
        // alert_normalization_keys string. A blank job title with no resolved provinces gives an
        // empty string.
        if (alertConfiguration.jobTitle.isNotBlank() && provinces.isNotEmpty()) {
            stringProvider.getString(
                R.string.alert_normalization_keys,
                alertConfiguration.jobTitle,
                obtainProvincesText(provinces)
            )
        } else if (alertConfiguration.jobTitle.isNotBlank()) {
            alertConfiguration.jobTitle
        } else {
            provinces.takeIf { it.isNotEmpty() }?.let {
                obtainProvincesText(it)
            }.orEmpty()
        }
    }

    /**
     * A single name is returned as is. Two or more are replaced by the generic
     * search_province_multiple string, so names are never joined. The list must not be empty,
     * since first() throws; every caller checks isNotEmpty first.
     */
    private fun obtainProvincesText(provinceItems: List<String>): String =
        if (provinceItems.count() > 1) {
            stringProvider.getString(R.string.search_province_multiple)
        } else {
            provinceItems.first()
        }

    // Resolves each key in order to its dictionary value; unknown keys are skipped.
    private suspend fun provinces(
        provinceKeys: List<String>
    ): List<String> {
        // This early return skips loading the dictionary when the alert has no province filter.
        if (provinceKeys.isEmpty()) return emptyList()
        val provinceDictionary = dictionaryDataSource
            .obtainDictionary(DictionaryKeys.PROVINCE)
        val items = provinceDictionary
            .itemsWithoutSelectItem()
        return provinceKeys
            .mapNotNull { key -> items.firstOrNull { it.key == key } }
            .map { it.value }
    }
}
