/*
 * Defines the home screen's custom offer-list section actions, each with a fixed alias string;
 * five are singletons and one carries data.
 */
package com.zaltafen.home.ui.screen.composable

import com.zaltafen.offerlist.ui.model.OfferListSectionAction

internal object HomeAction {

    data object LastAlert : OfferListSectionAction.CustomAction {
        override val alias: String = "last-alert"
    }

    data object Recommendations : OfferListSectionAction.CustomAction {
        override val alias: String = "recommendations"
    }

    data object SearchPreferencesAdd : OfferListSectionAction.CustomAction {
        override val alias: String = "search-preferences-add"
    }

    data object SearchPreferencesClose : OfferListSectionAction.CustomAction {
        override val alias: String = "search-preferences-close"
    }

    data object SearchPreferencesEdit : OfferListSectionAction.CustomAction {
        override val alias: String = "search-preferences-edit"
    }

    /**
     * A data class rather than an object because it carries nextId; instances with equal nextId
     * are equal, and all share one alias.
     */
    data class SearchPreferencesShowMore(
        val nextId: String?,
    ) : OfferListSectionAction.CustomAction {
        override val alias: String = "search-preferences-show-more"
    }
}
