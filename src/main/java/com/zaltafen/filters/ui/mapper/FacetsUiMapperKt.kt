/*
 * Maps each salary range key to the string resource of its unit label, used lowercased as the
 * selected-salary suffix.
 */
@file:JvmName("FacetsUiMapperKt")

package com.zaltafen.filters.ui.mapper

import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.ui.R

fun SalaryRangeKey.labelResource(): Int =
    when (this) {
        SalaryRangeKey.HOUR -> R.string.filter_salary_hour
        SalaryRangeKey.MONTH -> R.string.filter_salary_month
        SalaryRangeKey.YEAR -> R.string.filter_salary_year
    }
