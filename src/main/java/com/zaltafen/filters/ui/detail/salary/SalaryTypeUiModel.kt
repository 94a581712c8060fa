/*
 * Pairs a salary type key with its display title, uppercased by the mapper.
 */
package com.zaltafen.filters.ui.detail.salary

import com.zaltafen.filters.domain.model.SalaryRangeKey

internal data class SalaryTypeUiModel(
    val key: SalaryRangeKey,
    val title: String
)
