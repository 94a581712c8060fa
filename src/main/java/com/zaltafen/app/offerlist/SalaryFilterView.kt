/*
 * Salary slider widget that inflates its own layout and shows the chosen range's minimum and
 * maximum labels. It converts between the SeekBar's progress, treated as a percentage, and a
 * salary value within that range. Reads of currentValue snap to the range's step, and the
 * current-value label is refreshed through the injected formatter. Setting range only relabels; it
 * does not move the slider, so later reads reinterpret the existing progress against the new
 * bounds.
 */
package com.zaltafen.app.offerlist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaltafen.app.R
import com.zaltafen.app.base.utils.extension.onChanged
import com.zaltafen.app.offerlist.view.mapper.SalaryFormatter
import com.zaltafen.app.offerlist.view.model.FilterSalaryRangeViewModel

import org.koin.core.KoinComponent
import org.koin.core.inject

class SalaryFilterView : ConstraintLayout, KoinComponent {

    private val salaryFormatter: SalaryFormatter by inject()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(net.zaltafen.mobile.android.R.layout.widget_salary_filter, this, true)
    }

    fun onChanged(listener: (Int) -> Unit) {
        // The listener receives the step-snapped value, not the raw progress.
        findViewById<SeekBar>(R.id.salaryFilterSlider).onChanged {
            updateCurrentText(currentValue)
            listener(currentValue)
        }
    }

    var range: FilterSalaryRangeViewModel = FilterSalaryRangeViewModel.YEAR
        set(value) {
            field = value

            findViewById<TextView>(R.id.salaryFilterMin).apply {
                text = resources.getString(value.minValueDisplayed)
            }

            findViewById<TextView>(R.id.salaryFilterMax).apply {
                text = resources.getString(value.maxValueDisplayed)
            }
        }


    var currentValue: Int
        get() {
            val sliderValue =
                findViewById<SeekBar>(R.id.salaryFilterSlider).run {
                    // With progress 33, min 10000 and max 60000, this gives 0.33 × 50000 + 10000 =
                    // 26500. With step 2000, 26500 / 2000 = 13.25 rounds to 13, giving 26000.
                    progress / 100f * (range.maxValue - range.minValue) + range.minValue
                }
            val nearestStepItem = Math.round(sliderValue / range.step)
            return nearestStepItem * range.step
        }
        set(value) {
            // Only the minimum is enforced here. For example, 5000 with min 10000 becomes 10000,
            // which is progress 0; 35000 with max 60000 gives 25000 / 50000 = 0.5, which is
            // progress 50.
            val valueInLimit = value.coerceAtLeast(range.minValue)
            val sliderValue = (valueInLimit - range.minValue).toFloat() / (range.maxValue - range.minValue).toFloat()


            findViewById<SeekBar>(R.id.salaryFilterSlider).apply {
                progress = (sliderValue * 100).toInt()
            }

            // The label shows the unsnapped value, while a later read of currentValue returns it
            // snapped to the step.
            updateCurrentText(valueInLimit)
        }

    @SuppressLint("SetTextI18n")
    private fun updateCurrentText(amount: Int) {
        findViewById<TextView>(R.id.salaryFilterCurrent).apply {
            text = salaryFormatter.format(amount)
        }
    }
}
