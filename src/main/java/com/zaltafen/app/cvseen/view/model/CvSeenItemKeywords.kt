/*
 * Row model holding the split, de-duplicated search words shown last.
 */
package com.zaltafen.app.cvseen.view.model

data class CvSeenItemKeywords(val keywords: List<String>?) : CvSeenItemUiModel() {

    override val type = CvSeenItemViewType.KEYWORDS
}
