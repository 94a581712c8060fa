/*
 * Keeps the option list and current choice for the since-date screen. It rebuilds state through
 * the mapper on init and after each selection. On close, it returns the choice as a Close side
 * effect.
 */
package com.zaltafen.filters.ui.detail.sincedate

import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.model.FacetsSideEffect

internal class FacetDetailSinceDateViewModel(
    private val mapper: FacetDetailSinceDateMapper,
) : BaseViewModel<Unit, FacetDetailSinceDateState, FacetDetailSinceDateSideEffect>() {

    /**
     * Defaults to AllResults and an empty list until setState supplies real values.
     */
    private var sinceDateSelected: SinceDateFilter = SinceDateFilter.AllResults
    private var values: List<SinceDateFilter> = listOf()

    override fun onInit() {
        launch { updateValues() }
    }

    /**
     * Only stores the options and choice and emits nothing; they are shown on the next
     * updateValues call.
     */
    fun setState(state: FacetsSideEffect.OpenFacetDetail.SinceDate) {
        launch {
            values = state.values
            sinceDateSelected = state.selectedValue
        }
    }

    private suspend fun updateValues() {
        emitSuccess(mapper.mapState(values, sinceDateSelected))
    }

    fun onSinceDateSelect(sinceDate: SinceDateFilter) {
        launch {
            sinceDateSelected = sinceDate
            updateValues()
        }
    }

    /**
     * Sends the latest selection, or the value from setState if the user never picked one.
     */
    fun onClose() {
        emitSideEffect(FacetDetailSinceDateSideEffect.Close(sinceDate = sinceDateSelected))
    }
}
