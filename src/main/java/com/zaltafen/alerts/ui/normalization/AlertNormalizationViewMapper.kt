/*
 * Builds the display title for a job alert from its keywords and selected provinces. Both
 * overloads turn province keys into names through the province dictionary. They then return
 * keywords with provinces, keywords alone, provinces alone, or an empty string. One province shows
 * its name, and more than one shows a generic multiple-provinces string.
 */
package com.zaltafen.alerts.ui.normalization

import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.ui.R
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.filters.domain.model.FilterType

class AlertNormalizationViewMapper(
    private val stringProvider: StringProvider,
    private val dictionaryDataSource: DictionaryDataSource
) {
    /**
     * Only the first Province filter is read, and a missing filter gives an empty key list.
     */
    suspend fun mapTitle(alertConfiguration: AlertConfiguration): String = viewMapper {
        val provinceValues = alertConfiguration.filters.filters
            .firstOrNull { it.type == FilterType.Province }
            ?.values
            .orEmpty()
        val provinces = provinces(provinceValues)
        val keywords = alertConfiguration.jobTitle

        // A whitespace-only title counts as absent. Example: "Nurse" with two resolved provinces
        // fills the keys template with "Nurse" and the multiple-provinces text.
        when {
            keywords.isNotBlank() && provinces.isNotEmpty() -> stringProvider.getString(
                R.string.alert_normalization_keys,
                keywords,
                obtainProvincesText(provinces)
            )
            keywords.isNotBlank() -> keywords
            else -> if (provinces.isNotEmpty()) obtainProvincesText(provinces) else ""
        }
    }

    @Deprecated("Use mapTitle with AlertConfiguration")
    suspend fun mapTitle(alertNormalizationParams: CreateAlertByJobListingParams): String =
        viewMapper {
            val keywords = alertNormalizationParams.jobTitle
            // A filters map with no Province entry yields an empty key list.
            val provinces = provinces(alertNormalizationParams.filters[FilterType.Province].orEmpty())

            when {
                keywords.isNotBlank() && provinces.isNotEmpty() -> {
                    stringProvider.getString(
                        R.string.alert_normalization_keys,
                        keywords,
                        obtainProvincesText(provinces)
                    )
                }
                keywords.isNotBlank() -> keywords
                else -> if (provinces.isNotEmpty()) obtainProvincesText(provinces) else ""
            }
        }

    /**
     * The list must not be empty, because first() throws on an empty list; both callers check
     * isNotEmpty beforehand.
     */
    private fun obtainProvincesText(provinceItems: List<String>) = if (provinceItems.size > 1) {
        stringProvider.getString(R.string.search_province_multiple)
    } else provinceItems.first()

    /**
     * The dictionary is fetched only when there are keys, and unknown keys are dropped, so the
     * result keeps input order but can be shorter.
     */
    private suspend fun provinces(provinceKeys: List<String>): List<String> =
        if (provinceKeys.isNotEmpty()) {
            val provinces = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE).itemsWithoutSelectItem()
            provinceKeys.mapNotNull { provinceKey ->
                provinces.firstOrNull { it.key == provinceKey }
            }.map { it.value }
        } else {
            emptyList()
        }
}
