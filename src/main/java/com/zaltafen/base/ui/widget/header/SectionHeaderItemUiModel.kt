/*
 * The data bound into a header view: title, optional subtitle and trailing action.
 */
package com.zaltafen.base.ui.widget.header

data class SectionHeaderItemUiModel(
    val title: String,
    val subtitle: String? = null,
    val action: SectionHeaderAction = SectionHeaderAction.None
)
