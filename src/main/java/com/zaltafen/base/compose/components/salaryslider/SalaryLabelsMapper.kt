/*
 * Formats salary slider values as euro labels. Each value is first snapped to the step of the
 * chosen salary type. It is then formatted with the string provider's language locale and followed
 * by a euro sign. mapMax adds a leading plus sign to the same label.
 */
package com.zaltafen.base.compose.components.salaryslider

import com.zaltafen.base.country.salary.SalaryRange
import com.zaltafen.base.resources.StringProvider
import java.text.NumberFormat
import kotlin.math.roundToInt

class SalaryLabelsMapper(private val stringProvider: StringProvider) {

    fun map(currentSalaryType: SalaryRoundedType, value: Int): String {
        val roundedValue = when (currentSalaryType) {
            SalaryRoundedType.Years -> roundYears(value)
            SalaryRoundedType.Months -> roundMonths(value)
            SalaryRoundedType.Hours -> roundHours(value)
            SalaryRoundedType.None -> value
        }

        return "${format(roundedValue)} €"
    }

    fun mapMax(currentSalaryType: SalaryRoundedType, roundToInt: Int): String {
        return "+ ${map(currentSalaryType, roundToInt)}"
    }

    private fun roundYears(value: Int): Int {
        val step = SalaryRange.StepSalaryRange.Year.amount
        val rest = value % step
        // A remainder under 500 rounds down to the multiple below; any other remainder rounds up
        // to the next multiple of step.
        return if (rest < 500) {
            value - rest
        } else {
            value + (step - rest)
        }
    }

    private fun roundMonths(value: Int): Int {
        val step = SalaryRange.StepSalaryRange.Month.amount.toFloat()
        // Math.rint rounds to the nearest whole step and sends exact half-steps to the even
        // multiple.
        val stepsPassed = Math.rint((value / step).toDouble()).toFloat()
        return (stepsPassed * step).roundToInt()
    }

    private fun roundHours(value: Int): Int {
        val step = SalaryRange.StepSalaryRange.Hour.amount.toFloat()
        val stepsPassed = Math.rint((value / step).toDouble()).toFloat()
        return (stepsPassed * step).roundToInt()
    }

    private fun format(number: Int): String {
        val formatter = NumberFormat.getInstance(stringProvider.getLanguageLocale())
        formatter.maximumFractionDigits = 2
        return formatter.format(number)
    }
}
