/*
 * Defines the row types of the applications list. Each application row carries display-ready
 * strings and flags, while a single other row type holds a whole recommended-offers list state.
 */
package com.zaltafen.applications.ui.list

import com.zaltafen.applications.domain.list.ApplicationListItemStatusTypeData
import com.zaltafen.offerlist.ui.screen.OfferListState

sealed interface ApplicationUiItem {

    data class Application(
        val code: String,
        val offerId: String,
        val offerTitle: String,
        val companyName: String,
        val companyLogo: String?,
        val status: ApplicationListItemStatusTypeData,
        val date: String,
        val isUnread: Boolean,
        val isVisible: Boolean,
    ) : ApplicationUiItem

    data class RecommendationsSection(val recommendations: OfferListState) : ApplicationUiItem

}
