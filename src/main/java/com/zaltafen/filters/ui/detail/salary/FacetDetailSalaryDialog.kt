/*
 * Shows a full-width dialog for choosing a salary filter: a segmented row picks a SalaryRangeKey
 * and a slider picks a value inside that key's range. FacetDetailSalaryDialog keeps the current
 * SalaryFilter in remembered state. SalaryContent only renders that state and passes range clicks
 * and slider moves back up, where the dialog applies them. The chosen filter is reported once,
 * when the dialog is dismissed.
 */
package com.zaltafen.filters.ui.detail.salary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zaltafen.base.compose.components.salaryslider.SalaryRoundedType
import com.zaltafen.base.compose.components.salaryslider.SalarySlider
import com.zaltafen.base.compose.components.segmented.SegmentedButtonRow
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.domain.model.SalaryRangeValue
import com.zaltafen.filters.ui.R
import com.zaltafen.filters.ui.mapper.labelResource
import com.zaltafen.filters.ui.model.FacetDetail
import kotlin.math.roundToInt

@Composable
fun FacetDetailSalaryDialog(
    salary: FacetDetail.Salary,
    onSalaryFacetSelected: (SalaryFilter?) -> Unit
) {
    // The state is rebuilt whenever salary changes. A selectedValue outside the selected range
    // falls back to the range minimum, so 5 with a range of 20..100 starts at 20. getValue throws
    // if selectedRange is not a key of salaryRanges.
    val state = remember(salary) {
        val range = salary.salaryRanges.getValue(salary.selectedRange).range
        val salaryRangeKey: SalaryRangeKey = salary.selectedRange
        val salaryValue: Int = if (salary.selectedValue in range.first..range.last) salary.selectedValue else range.min()
        mutableStateOf(SalaryFilter(value = salaryValue, range = salaryRangeKey))
    }

    // Dismissal is the only place the selection leaves this dialog. Because the check uses >=, a
    // value below the minimum also reports null.
    Dialog(
        onDismissRequest = {
            // A value at the minimum of its range means no salary filter
            val minimumRange = salary.salaryRanges.getValue(state.value.range).range.min()
            onSalaryFacetSelected(if (minimumRange >= state.value.value) null else state.value)
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        SalaryContent(
            title = salary.title,
            salaryRanges = salary.salaryRanges,
            selectedSalary = state.value,
            onRangeSelected = { newRange: SalaryRangeKey ->
                state.value = state.value.copy(
                    value = salary.salaryRanges.getValue(newRange).range.min(),
                    range = newRange,
                )
            },
            onValueChanged = { newValue: Int ->
                state.value = state.value.copy(value = newValue)
            },
        )
    }
}

@Composable
fun SalaryContent(
    title: String,
    salaryRanges: Map<SalaryRangeKey, SalaryRangeValue>,
    selectedSalary: SalaryFilter,
    onRangeSelected: (SalaryRangeKey) -> Unit,
    onValueChanged: (Int) -> Unit
) {
    IJScaffold(
        topBar = {
            ZaltafenTopBar(title = {
                Text(text = title)
            })
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 40.dp),
            verticalArrangement = Arrangement.spacedBy(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SegmentedButtonRow(
                items = salaryRanges.keys,
                checkedItems = setOf(selectedSalary.range),
                onItemClicked = onRangeSelected,
                itemLabelFormatter = { label(key = this) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            )

            val rangeValues = range(salaryRanges = salaryRanges, key = selectedSalary.range)
            val steps = steps(salaryRanges.getValue(selectedSalary.range))
            // This when is an expression with no else branch, so it must cover every
            // SalaryRangeKey. A new key will not compile until it is mapped to a rounding type
            // here.
            val type = when (selectedSalary.range) {
                SalaryRangeKey.YEAR -> SalaryRoundedType.Years
                SalaryRangeKey.MONTH -> SalaryRoundedType.Months
                SalaryRangeKey.HOUR -> SalaryRoundedType.Hours
            }
            val sliderLabel = stringResource(R.string.filter_salary_slider_label)

            // The slider works in floats, and each change is rounded to an Int before it reaches
            // the dialog state.
            SalarySlider(
                value = selectedSalary.value.toFloat(),
                roundType = type,
                onValueChange = { onValueChanged(it.roundToInt()) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                valueRange = rangeValues,
                steps = steps,
                thumb = {},
                contentDescription = sliderLabel,
            )
        }
    }
}

/**
 * Converts the key's integer bounds to a float range for the slider, so 20..100 becomes 20f..100f.
 * The result is remembered per map and key.
 */
@Composable
private fun range(salaryRanges: Map<SalaryRangeKey, SalaryRangeValue>, key: SalaryRangeKey) =
    remember(salaryRanges, key) {
        val range = salaryRanges.getValue(key).range
        range.first.toFloat()..range.last.toFloat()
    }


/**
 * The slider's steps count the positions between the two ends, hence the minus one. A range of
 * 0..100 with stepSize 10 has 10 intervals and gives 9. Integer division drops any remainder, and
 * a stepSize of zero throws ArithmeticException.
 */
@Composable
private fun steps(value: SalaryRangeValue) =
    remember(value) {
        (value.range.last - value.range.first) / value.stepSize - 1
    }

/**
 * Only reads a string resource, which is why it can be marked ReadOnlyComposable. The label is
 * upper-cased for the segmented buttons.
 */
@Composable
@ReadOnlyComposable
private fun label(key: SalaryRangeKey) = stringResource(
    id = key.labelResource(),
).uppercase()
