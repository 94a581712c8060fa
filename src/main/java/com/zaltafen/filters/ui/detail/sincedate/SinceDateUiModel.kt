/*
 * One option row: the filter it represents, its display title, and its selected state.
 */
package com.zaltafen.filters.ui.detail.sincedate

import com.zaltafen.filters.domain.model.SinceDateFilter

data class SinceDateUiModel(
    val key: SinceDateFilter,
    val title: String,
    val selected: Boolean,
)
