/*
 * Formats an integer salary with NumberFormat for StringProvider's language locale, so digit
 * grouping follows that locale, then places the result into the currency template resource.
 */
package com.zaltafen.filters.ui.mapper

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.filters.ui.R
import java.text.NumberFormat

class SalaryFormatter(
    private val stringProvider: StringProvider
) {
    fun format(salaryValue: Int): String {
        val formattedNumber = NumberFormat.getInstance(stringProvider.getLanguageLocale()).format(salaryValue)
        return stringProvider.getString(R.string.filter_salary_currency_template, formattedNumber)
    }
}
