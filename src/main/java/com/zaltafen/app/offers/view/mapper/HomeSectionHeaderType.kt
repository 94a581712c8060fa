/*
 * Defines the two home section header kinds as singleton subtypes of SectionHeaderType.
 */
package com.zaltafen.app.offers.view.mapper

import com.zaltafen.base.ui.widget.header.SectionHeaderType

sealed class HomeSectionHeaderType : SectionHeaderType {
    object LastAlert : HomeSectionHeaderType()
    object SearchPreferences : HomeSectionHeaderType()
}
