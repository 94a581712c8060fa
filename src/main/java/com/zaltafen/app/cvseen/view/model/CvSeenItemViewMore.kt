/*
 * Row added while more results remain; isLoading passes through the caller's flag.
 */
package com.zaltafen.app.cvseen.view.model

data class CvSeenItemViewMore(val isLoading: Boolean = false) : CvSeenItemUiModel() {

    override val type = CvSeenItemViewType.SHOW_MORE
}
