// Stand-in for SpinnerDatePicker (com.tsongkha.spinnerdatepicker, not served by any registry): builds the platform DatePickerDialog with the given date, bounds and callback.
package com.tsongkha.spinnerdatepicker

import android.app.DatePickerDialog
import android.content.Context
import java.util.GregorianCalendar

class SpinnerDatePickerDialogBuilder {
    private lateinit var context: Context
    private var dialogTheme = 0
    private var callback: DatePickerDialog.OnDateSetListener? = null
    private var defaultDate = GregorianCalendar()
    private var minDate: GregorianCalendar? = null
    private var maxDate: GregorianCalendar? = null

    fun context(context: Context) = apply { this.context = context }

    fun dialogTheme(themeResId: Int) = apply { dialogTheme = themeResId }

    /** The spinner text style, the title and the day spinner are the platform dialog's own. */
    fun spinnerTheme(themeResId: Int) = this

    fun showTitle(showTitle: Boolean) = this

    fun showDaySpinner(showDaySpinner: Boolean) = this

    fun callback(callback: DatePickerDialog.OnDateSetListener) = apply { this.callback = callback }

    fun defaultDate(year: Int, monthOfYear: Int, dayOfMonth: Int) = apply { defaultDate = GregorianCalendar(year, monthOfYear, dayOfMonth) }

    fun minDate(year: Int, monthOfYear: Int, dayOfMonth: Int) = apply { minDate = GregorianCalendar(year, monthOfYear, dayOfMonth) }

    fun maxDate(year: Int, monthOfYear: Int, dayOfMonth: Int) = apply { maxDate = GregorianCalendar(year, monthOfYear, dayOfMonth) }

    fun build() = DatePickerDialog(context, dialogTheme, callback, defaultDate.get(GregorianCalendar.YEAR), defaultDate.get(GregorianCalendar.MONTH), defaultDate.get(GregorianCalendar.DAY_OF_MONTH)).apply {
        minDate?.let { datePicker.minDate = it.timeInMillis }
        maxDate?.let { datePicker.maxDate = it.timeInMillis }
    }
}
