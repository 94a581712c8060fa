/*
 * Formats a salary with digit grouping for the provider's language locale, then inserts the result
 * into the currency template string resource.
 */
package com.zaltafen.app.offerlist.view.mapper

import android.content.Context
import com.zaltafen.base.resources.StringProvider
import net.zaltafen.mobile.android.R
import java.text.NumberFormat

class SalaryFormatter(private val context: Context, private val stringProvider: StringProvider) {

    fun format(value: Int): String =
        context.getString(
            R.string.filter_salary_currency_template,
            NumberFormat.getInstance(stringProvider.languageLocale).format(value)
        )
}
