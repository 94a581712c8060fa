/*
 * Holds the offer-list state and a more-items flag, and works out from them whether loading more
 * items may start.
 */
package com.zaltafen.search.preferences.ui.offersbyprefs

import com.zaltafen.offerlist.ui.screen.OfferListState

data class OffersBySearchPrefsState(
  val offerListState: OfferListState,
  val hasMoreItems: Boolean
) {
  /**
   * True only when more items remain and no load-more is already running, so hasMoreItems true
   * with isLoadingMore true gives false.
   */
  val isLoadMoreEnabled: Boolean
    get() = hasMoreItems && !offerListState.isLoadingMore

  companion object {
    val Empty = OffersBySearchPrefsState(
      offerListState = OfferListState.Empty,
      hasMoreItems = false
    )
  }
}
