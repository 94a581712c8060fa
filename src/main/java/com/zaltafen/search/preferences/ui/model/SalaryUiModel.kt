/*
 * Holds a salary preference: the minimum amount, its period key and a showWithoutSalary flag.
 */
package com.zaltafen.search.preferences.ui.model

import com.zaltafen.filters.domain.model.SalaryRangeKey

data class SalaryUiModel(
    val minAmount: Int,
    val period: SalaryRangeKey,
    val showWithoutSalary: Boolean,
)
