package com.zaltafen.applications.ui.list

import com.zaltafen.applications.domain.offer.ApplicationSearchOffersParams

sealed interface ApplicationsListSideEffect {
    data class NavigateToApplicationDetail(val code: String) : ApplicationsListSideEffect
    data class NavigateToSearchOffers(val params: ApplicationSearchOffersParams) : ApplicationsListSideEffect
    data class ShowBaeCertificate(val url: String) : ApplicationsListSideEffect
    /**
     * Asks the list to scroll back to its start.
     */
    data object RestartScrollList : ApplicationsListSideEffect
    data object VisibilityStatusChanged : ApplicationsListSideEffect

    /**
     * Errors raised by list actions; so far only a failed offer search.
     */
    sealed interface Error : ApplicationsListSideEffect {
        data object SearchOffers : Error
    }
}
