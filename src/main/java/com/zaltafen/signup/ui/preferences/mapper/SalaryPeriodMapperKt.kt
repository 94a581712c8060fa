/*
 * Gives each SalaryPeriod a label from a string resource chosen per subtype, and can only be
 * called inside composition.
 */
@file:JvmName("SalaryPeriodMapperKt")

package com.zaltafen.signup.ui.preferences.mapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.preferences.model.SalaryPeriod

@Composable
fun SalaryPeriod.label(): String {
    // The when covers every sealed subtype, so a new SalaryPeriod subtype won't compile here until
    // it is given a label.
    val resId = when (this) {
        is SalaryPeriod.MinYear ->
            R.string.signup_preferences_salary_period_min_per_year_label

        is SalaryPeriod.MinMonth ->
            R.string.signup_preferences_salary_period_min_per_month_label

        is SalaryPeriod.MinHour ->
            R.string.signup_preferences_salary_period_min_per_hour_label
    }
    return stringResource(resId)
}
