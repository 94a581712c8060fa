/*
 * Wraps a section header model so it can appear among legacy offer list rows.
 */
package com.zaltafen.offerlist.ui.model

import com.zaltafen.base.ui.widget.header.SectionHeaderItemUiModel

class OffersSectionHeader(
    val header: SectionHeaderItemUiModel
) : OfferListLegacyItemUiModel()
