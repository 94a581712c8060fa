/*
 * Turns deep-link search parameters into a single openSearch call on the view. onInit launches a
 * coroutine and branches on the params. A query string is parsed by a use case, a search id is
 * wrapped directly in a QueryOffer, and an alert id is looked up through a use case. Any deep-link
 * action passes through mapAction before it reaches the view.
 */
package com.zaltafen.app.deeplink.view.offersearch

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SearchType
import com.zaltafen.searchlisting.domain.usecase.ObtainAlertQueryParamsUseCase
import com.zaltafen.searchlisting.ui.model.SearchParamsAction

internal class DeepLinkToOfferSearchPresenter(
    view: View,
    private val searchParams: DeepLinkToOfferSearchParams,
    private val parseOfferSearchFromDeepLinkUseCase: ParseOfferSearchFromDeepLinkUseCase,
    private val obtainAlertQueryParamsUseCase: ObtainAlertQueryParamsUseCase,
) : BasePresenter<DeepLinkToOfferSearchPresenter.View, DeepLinkToOfferSearchParams>(view) {

    interface View : BaseView {
        fun openSearch(
            query: QueryOffer,
            referrer: OfferReferer? = null,
            action: SearchParamsAction? = null,
        )
    }

    fun onInit() {
        launch {
            when (searchParams) {
                is DeepLinkToOfferSearchParams.WithQueryString -> openWithQueryParam(searchParams)
                is DeepLinkToOfferSearchParams.WithSearchId ->
                    openWithSearchId(searchParams, action = searchParams.action)

                is DeepLinkToOfferSearchParams.WithAlertId ->
                    openWithAlertId(searchParams, action = searchParams.action)
            }
        }
    }

    private suspend fun openWithAlertId(
        searchParams: DeepLinkToOfferSearchParams.WithAlertId,
        action: DeepLinkSearchParamsAction?,
    ) {
        obtainAlertQueryParamsUseCase
            .obtainAlertQueryParams(searchParams.id)
            .fold(
                onLeft = {
                    view?.openSearch(
                        query = QueryOffer(),
                        action = action.mapAction(),
                    )
                },
                onRight = {
                    view?.openSearch(
                        query = it,
                        referrer = searchParams.referer,
                        action = action.mapAction(),
                    )
                },
            )
    }

    /**
     * Converts the deep-link action to the listing's action type and carries the search id of the
     * alert to delete; a missing action stays null.
     */
    private fun DeepLinkSearchParamsAction?.mapAction(): SearchParamsAction? =
        when (this) {
            is DeepLinkSearchParamsAction.DeleteAlert -> SearchParamsAction.DeleteAlert(searchId.id)
            null -> null
        }

    private suspend fun openWithQueryParam(
        queryParam: DeepLinkToOfferSearchParams.WithQueryString
    ) {
        // The use case parses the raw query string into a QueryOffer. No referrer or action is
        // passed, so the view's null defaults apply.
        view?.openSearch(query = parseOfferSearchFromDeepLinkUseCase.parseQuery(queryParam.query))
    }

    private fun openWithSearchId(
        searchParams: DeepLinkToOfferSearchParams.WithSearchId,
        action: DeepLinkSearchParamsAction?,
    ) {
        // No lookup is needed here: the id is passed through unchanged and tagged with
        // SearchType.ByRecentSearchId.
        view?.openSearch(
            query = QueryOffer(
                id = searchParams.id,
                searchType = SearchType.ByRecentSearchId,
            ),
            referrer = searchParams.referer,
            action = action.mapAction(),
        )
    }
}
