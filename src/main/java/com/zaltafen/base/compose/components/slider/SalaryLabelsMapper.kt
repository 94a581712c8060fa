/*
 * Builds euro labels for slider amounts: map snaps the value to the step for its
 * SalaryRoundedType, then formats it with locale-specific digit grouping from StringProvider, and
 * mapMax puts a plus sign in front of that same text.
 */
package com.zaltafen.base.compose.components.slider

import com.zaltafen.base.country.salary.SalaryRange
import com.zaltafen.base.resources.StringProvider
import java.text.NumberFormat
import kotlin.math.round
import kotlin.math.roundToInt

class SalaryLabelsMapper(private val stringProvider: StringProvider){
    fun map(currentSalaryType: SalaryRoundedType, value: Int): String {
        // None keeps the value as it is, and every other case snaps it to a multiple of its step.
        val rounded: Int = when (currentSalaryType) {
            SalaryRoundedType.Years -> roundYears(value)
            SalaryRoundedType.Months -> roundMonths(value)
            SalaryRoundedType.Hours -> roundHours(value)
            SalaryRoundedType.None -> value
        }
        return "${format(rounded)} €"
    }

    fun mapMax(currentSalaryType: SalaryRoundedType, roundToInt: Int): String {
        return "+ ${map(currentSalaryType, roundToInt)}"
    }

    private fun roundYears(value: Int): Int {
        val cutPattern = SalaryRange.StepSalaryRange.Year.amount
        val module = value % cutPattern
        // Remainders under 500 round down to the lower multiple and all others round up to the
        // next one, so the fixed cutoff of 500 decides the direction whatever the step is.
        return if (module < 500) {
            value - module
        } else {
            value + (cutPattern - module)
        }
    }

    private fun roundMonths(value: Int): Int {
        val roundPattern = SalaryRange.StepSalaryRange.Month.amount
        // kotlin.math.round sends exact halves to the even neighbour, so a quotient of 2.5 gives 2
        // and 3.5 gives 4.
        val result = round(value.toFloat() / roundPattern)
        return (result * roundPattern).roundToInt()
    }

    private fun roundHours(value: Int): Int {
        val roundPattern = SalaryRange.StepSalaryRange.Hour.amount
        val result = round(value.toFloat() / roundPattern)
        return (result * roundPattern).roundToInt()
    }

    private fun format(number: Int): String {
        val numberFormat = NumberFormat.getInstance(stringProvider.getLanguageLocale())
        numberFormat.maximumFractionDigits = 2
        return numberFormat.format(number)
    }

}
