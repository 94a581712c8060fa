/*
 * Builds the paged offers state by appending each newly loaded page to what is already shown.
 * Offers from the new page become UI items through the item mapper. They are added after the old
 * first section's items, and the result replaces the list with one headerless section that is no
 * longer loading more.
 */
package com.zaltafen.search.preferences.ui.mapper

import com.zaltafen.offerlist.ui.mapper.OfferListOfferItemMapper
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.screen.OfferListState
import com.zaltafen.search.preferences.domain.model.OffersBySearchPreferences
import com.zaltafen.search.preferences.ui.offersbyprefs.OffersBySearchPrefsState

class OffersBySearchPrefsStateMapper(
    private val offerListOfferItemMapper: OfferListOfferItemMapper,
) {

    fun map(
        oldState: OffersBySearchPrefsState?,
        newData: OffersBySearchPreferences.Filled,
    ): OffersBySearchPrefsState {

        // With no old state, as on the first page, this starts from the empty list state.
        val oldOfferListState = oldState?.offerListState ?: OfferListState.Empty
        val oldSection = oldOfferListState.sections.firstOrNull()

        val oldOfferItemsWithAd = (oldSection?.items ?: emptyList())

        val newOfferItemsWithAd = newData.offers.map {
            offerListOfferItemMapper.toUiModel(it)
        }

        // Old items stay first and in order, so 10 shown items plus a page of 5 gives 15. Sections
        // after the first are dropped.
        val allOfferItemsAndAds = oldOfferItemsWithAd + newOfferItemsWithAd

        val offerListState = oldOfferListState.copy(
            sections = listOf(
                OfferListSection(
                    header = null,
                    items = allOfferItemsAndAds,
                )
            ),
            isLoadingMore = false,
        )

        // Paging continues only while the response has a next id.
        return OffersBySearchPrefsState(
            offerListState = offerListState,
            hasMoreItems = newData.nextId != null,
        )
    }
}
