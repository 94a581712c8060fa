/*
 * Row model for one company; isNew places it in the new or older section, and time holds the
 * already formatted visit date.
 */
package com.zaltafen.app.cvseen.view.model

import com.zaltafen.base.sdrn.CompanySDRN

data class CvSeenItemCompany(
    val name: String?,
    val isNew: Boolean,
    val companySector: String,
    val time: String,
    val visible: Boolean,
    val activeOffers: Int,
    val url: String?,
    val sdrn: CompanySDRN?,
    val icon: String?,
    val microsite: Boolean
) : CvSeenItemUiModel() {

    override val type = CvSeenItemViewType.COMPANY_CARD
}
