/*
 * Builds the since-date screen state by turning each filter option into a row with a localized
 * title and a selected flag. Each title comes from mapTitle, which picks a string resource for the
 * option and resolves it through stringProvider.
 */
package com.zaltafen.filters.ui.detail.sincedate

import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.R

class FacetDetailSinceDateMapper(
    private val stringProvider: StringProvider,
) {

    suspend fun mapState(
        values: List<SinceDateFilter>,
        sinceDateSelected: SinceDateFilter,
    ): FacetDetailSinceDateState = viewMapper {
        FacetDetailSinceDateState(
            items = values.map { sinceDate ->
                SinceDateUiModel(
                    key = sinceDate,
                    title = mapTitle(sinceDate),
                    selected = sinceDate == sinceDateSelected,
                )
            },
        )
    }

    /**
     * The when has no else branch, so a new SinceDateFilter case will not compile until a string
     * resource is mapped here.
     */
    private fun mapTitle(sinceDate: SinceDateFilter): String = when (sinceDate) {
        SinceDateFilter.AllResults -> R.string.filter_since_date_all
        SinceDateFilter.Last15Days -> R.string.filter_since_date_last_15_days
        SinceDateFilter.Last24Hours -> R.string.filter_since_date_last_24_hours
        SinceDateFilter.Last7Days -> R.string.filter_since_date_last_7_days
    }.let(stringProvider::getString)
}
