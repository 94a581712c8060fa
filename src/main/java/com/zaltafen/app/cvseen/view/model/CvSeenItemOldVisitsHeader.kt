/*
 * Header row opening the older-visits section, holding the count passed in.
 */
package com.zaltafen.app.cvseen.view.model

data class CvSeenItemOldVisitsHeader(
    val companyNumber: Int
) : CvSeenItemUiModel() {

    override val type = CvSeenItemViewType.HEADER_OLD_SEEN
}
