package com.zaltafen.filters.ui.legacy.salary.mapper

import android.content.Context
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.filters.ui.legacy.R
import java.text.NumberFormat

/**
 * Both constructor arguments come from Koin; a Context binding must exist.
 */
class SalaryFormatter(private val context: Context, private val stringProvider: StringProvider) {

    // Groups the digits with the language locale and puts them in the currency template.
    fun format(value: Int): String =
        context.getString(
            R.string.filter_salary_currency_template,
            NumberFormat.getInstance(stringProvider.getLanguageLocale()).format(value)
        )
}
