/*
 * Header row for the new-visits section, holding the unclamped new count.
 */
package com.zaltafen.app.cvseen.view.model

data class CvSeenItemNewVisitsHeader(
    val companyNumber: Int?
) : CvSeenItemUiModel() {

    override val type = CvSeenItemViewType.HEADER_NEW_SEEN
}
