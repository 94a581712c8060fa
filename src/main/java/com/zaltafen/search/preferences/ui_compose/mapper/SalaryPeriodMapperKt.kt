/*
 * Composable helper that gives each salary period its localized label from string resources.
 */
@file:JvmName("SalaryPeriodMapperKt")

package com.zaltafen.search.preferences.ui_compose.mapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.search.preferences.ui_compose.R
import com.zaltafen.search.preferences.ui_compose.model.SalaryPeriod

/**
 * The when has no else, so it compiles only while every subtype is covered; a new period needs a
 * branch here, and it must run inside composition because stringResource does.
 */
@Composable
fun SalaryPeriod.label(): String = when (this) {
  is SalaryPeriod.AnySalary -> stringResource(id = R.string.search_preferences_salary_period_all)
  is SalaryPeriod.MinYear -> stringResource(id = R.string.search_preferences_salary_period_min_per_year_label)
  is SalaryPeriod.MinMonth -> stringResource(id = R.string.search_preferences_salary_period_min_per_month_label)
  is SalaryPeriod.MinHour -> stringResource(id = R.string.search_preferences_salary_period_min_per_hour_label)
}
