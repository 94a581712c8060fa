/*
 * Plain header row whose subtitle defaults to null when only a title is given.
 */
package com.zaltafen.app.offers.view.model

data class SectionHeaderItemViewModel(
    override val title: String,
    override val subtitle: String? = null
) : SectionHeader()
