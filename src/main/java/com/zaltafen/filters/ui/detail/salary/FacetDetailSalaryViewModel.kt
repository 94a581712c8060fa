/*
 * Holds the salary detail's selected type, selected value and per-type ranges. It rebuilds the
 * screen state through the mapper whenever the type or value changes. setState loads the ranges
 * and the initial choice from the open-detail event. onClose turns the current choice into a side
 * effect that either applies the value or resets the filter.
 */
package com.zaltafen.filters.ui.detail.salary

import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.domain.model.SalaryRangeValue
import com.zaltafen.filters.ui.model.FacetsSideEffect

internal class FacetDetailSalaryViewModel(
    private val mapper: FacetDetailSalaryMapper
) : BaseViewModel<Unit, FacetDetailSalaryState, FacetDetailSalarySideEffect>() {

    /**
     * Zero means nothing picked; the mapper shows it as the range start.
     */
    private var selectedValue = 0
    private var salaryRanges: Map<SalaryRangeKey, SalaryRangeValue> = emptyMap()
    private var selectedRangeKey = SalaryRangeKey.YEAR

    override fun onInit() {
        launch {
            updateState()
        }
    }

    // Only stores the incoming values; the state is emitted on the next change
    fun setState(state: FacetsSideEffect.OpenFacetDetail.Salary) {
        launch {
            selectedValue = state.selectedValue
            selectedRangeKey = state.selectedRange
            salaryRanges = state.salaryRanges
        }
    }

    fun onTypeChanged(key: SalaryRangeKey) {
        launch {
            selectedRangeKey = key
            // Resetting to 0 makes the mapper start the new type at its range minimum.
            selectedValue = 0
            updateState()
        }
    }

    fun onValueChanged(value: Int) {
        launch {
            selectedValue = value
            updateState()
        }
    }

    private fun updateState() {
        emitSuccess(mapper.mapSalaryOptions(salaryRanges, selectedRangeKey, selectedValue))
    }

    fun onClose() {
        launch {
            emitSideEffect(
                selectedValue.takeIf { it != 0 && !selectedValue.isValueMinimumOfRange(selectedRangeKey) }?.let { value ->
                    FacetDetailSalarySideEffect.Close(value, selectedRangeKey)
                } ?: FacetDetailSalarySideEffect.CloseWithReset
            )
        }
    }

    /**
     * False when the key has no range in salaryRanges.
     */
    private fun Int.isValueMinimumOfRange(selectedRangeKey: SalaryRangeKey) =
        salaryRanges[selectedRangeKey]?.range?.let { it.min() == this } ?: false
}
