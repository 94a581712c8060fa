/*
 * Section header with a title, an optional subtitle and an attached action.
 */
package com.zaltafen.app.offers.view.model

data class ActionableSectionHeaderItemViewModel internal constructor(
    override val title: String,
    override val subtitle: String? = null,
    val action: SectionHeaderAction
) : SectionHeader()
