/*
 * A custom view that wraps a slider for choosing a single salary, with labels for the minimum,
 * maximum and current values. Assigning range sets the slider's bounds, step and edge labels.
 * Writing currentValue snaps the value to the range's step, clamps it to the range, moves the
 * slider and refreshes the current label. Assign range before currentValue, because snapping reads
 * the range's step and bounds.
 */
package com.zaltafen.filters.ui.legacy.salary

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltafen.base.country.salary.FilterSalaryRange
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.ui.legacy.databinding.WidgetSalaryFilterBinding
import com.zaltafen.filters.ui.legacy.salary.mapper.SalaryFormatter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.roundToInt

class SalaryFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val salaryFormatter: SalaryFormatter by inject()
    private val filterSalaryRangeFactory: FilterSalaryRangeFactory by inject()

    private val binding: WidgetSalaryFilterBinding =
        WidgetSalaryFilterBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This initializer bypasses the setter, so the slider and labels are configured only when
     * range is reassigned.
     */
    var range: FilterSalaryRange =
        filterSalaryRangeFactory.getFilterSalaryRangeByCountry(SalaryRangeKey.YEAR)
        set(value) {
            field = value
            with(binding) {
                salaryFilterSlider.apply {
                    valueFrom = value.minValue.toFloat()
                    // After field = value runs, range already returns the new value, so both
                    // bounds come from the same range.
                    valueTo = range.maxValue.toFloat()
                    stepSize = value.step.amount.toFloat()
                }
                salaryFilterMin.text = value.minValueDisplayed
                salaryFilterMax.text = value.maxValueDisplayed
            }
        }

    var currentValue: Int
        get() = binding.salaryFilterSlider.value.roundToInt()
        set(value) {
            // Snap down to the step size, then clamp to the range bounds
            val finalValue = (value - (value % range.step.amount))
                .coerceIn(range.minValue, range.maxValue)
            // Example with step 1000 and bounds 10000..100000: 23500 becomes 23000, and 5000 stays
            // 5000 after snapping, then is clamped up to 10000.
            binding.salaryFilterSlider.value = finalValue.toFloat()

            updateCurrentText(finalValue)
        }

    fun onChanged(listener: (selected: Int) -> Unit) {
        // Each call adds another listener instead of replacing one. The slider's arguments are
        // ignored and currentValue is read again, so both the label and the caller get the rounded
        // Int.
        binding.salaryFilterSlider.addOnChangeListener { _, _, _ ->
            updateCurrentText(currentValue)
            listener(currentValue)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCurrentText(newValue: Int) {
        binding.salaryFilterCurrent.text = salaryFormatter.format(newValue)
    }
}
