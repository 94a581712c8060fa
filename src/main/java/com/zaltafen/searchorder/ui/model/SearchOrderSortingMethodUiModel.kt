/*
 * Display-ready sorting option: the domain type and enabled flag, plus already resolved label and
 * caption text.
 */
package com.zaltafen.searchorder.ui.model

import com.zaltafen.searchorder.domain.model.SearchResultOrderType

data class SearchOrderSortingMethodUiModel(
    val type: SearchResultOrderType,
    val enabled: Boolean,
    val label: String,
    val caption: String
)
