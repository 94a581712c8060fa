/*
 * Turns the deep-link parameters into a QueryOffer and passes it to the view to open a search.
 * onInit starts a coroutine and branches on the sealed parameter type. A query string is parsed,
 * while a search id is looked up, and either result goes to openSearch. If the view is gone by the
 * time the suspend call returns, the safe call drops the result.
 */
package com.zaltafen.app.deeplinktooffersearch.view.activity

import com.zaltafen.app.base.utils.extension.exhaustive
import com.zaltafen.app.base.view.controller.BasePresenterCoroutines
import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.deeplink.domain.usecase.ParseOfferSearchFromDeepLinkUseCase
import com.zaltafen.app.deeplinktooffersearch.domain.ObtainSearchQueryParamsUseCase
import com.zaltafen.app.deeplinktooffersearch.view.activity.DeepLinkToOfferSearchParams.WithQueryString
import com.zaltafen.app.deeplinktooffersearch.view.activity.DeepLinkToOfferSearchParams.WithSearchId
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.QueryOffer

class DeepLinkToOfferSearchPresenter(
    view: View,
    private val searchParams: DeepLinkToOfferSearchParams,
    private val parseOfferSearchFromDeepLinkUseCase: ParseOfferSearchFromDeepLinkUseCase,
    private val obtainSearchQueryParamsUseCase: ObtainSearchQueryParamsUseCase
) : BasePresenterCoroutines<DeepLinkToOfferSearchPresenter.View, DeepLinkToOfferSearchParams>(view) {

    fun onInit() {
        launch {
            // The copy to a local val lets each branch smart-cast, and using when as an expression
            // makes every sealed subtype need a branch.
            when (val params = searchParams) {
                is WithQueryString -> openWithQueryParam(params)
                is WithSearchId -> openWithSearchId(params)
            }.exhaustive
        }
    }

    internal suspend fun openWithQueryParam(string: WithQueryString) {
        val offer = parseOfferSearchFromDeepLinkUseCase.parseQuery(string.query)
        // No referer is passed, so the view receives the default null.
        view?.openSearch(offer)
    }

    internal suspend fun openWithSearchId(id: WithSearchId) {
        val offer = obtainSearchQueryParamsUseCase.obtainSearchQueryParams(id.id)
        // A zone of "home" becomes OfferReferer.Custom("home"), and a null zone gives a null
        // referer, the same as the default.
        val referer = id.zone?.let { OfferReferer.Custom(it) }
        view?.openSearch(offer, referer)
    }

    interface View : BaseView {
        fun openSearch(offer: QueryOffer, referer: OfferReferer? = null)
    }
}
