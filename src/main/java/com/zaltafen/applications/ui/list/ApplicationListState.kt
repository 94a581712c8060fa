/*
 * Models the application list screen as loading, empty or a loaded page of items. Empty and
 * Success carry the callbacks the UI calls, so event handling travels with each state.
 */
package com.zaltafen.applications.ui.list

import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.screen.OfferListEvent

sealed interface ApplicationListState {
    /**
     * Holds no data because nothing is ready to show yet.
     */
    data object Loading : ApplicationListState
    /**
     * recommendations is nullable, so an empty screen may have no offer section. Data class
     * equality compares the lambda fields too, so new callback instances make otherwise equal
     * states unequal.
     */
    data class Empty(
        val visibilityStatus: ApplicationListVisibilityParam.Status,
        val recommendations: ApplicationUiItem.RecommendationsSection?,
        val onLoginRequest: () -> Unit,
        val onSectionsUpdate: (sections: List<OfferListSection>) -> Unit,
        val onOfferEvent: (OfferListEvent) -> Unit,
    ) :
        ApplicationListState

    /**
     * hasMorePages and isLoadingMore are separate flags, so a consumer can tell a finished list
     * from one whose next page is still loading.
     */
    data class Success(
        val items: List<ApplicationUiItem>,
        val hasMorePages: Boolean,
        val isLoadingMore: Boolean,
        val onLoginRequest: () -> Unit,
        val onSectionsUpdate: (sections: List<OfferListSection>) -> Unit,
        val onOfferEvent: (OfferListEvent) -> Unit,
        val onApplicationDetailRequested: (item: ApplicationUiItem.Application) -> Unit,
        val onApplicationShowSimilarOffersRequested: (application: ApplicationUiItem.Application) -> Unit,
        val onApplicationChangeVisibilityRequested: (item: ApplicationUiItem.Application) -> Unit,
        val onLoadMore: () -> Unit,
    ) :
        ApplicationListState
}
