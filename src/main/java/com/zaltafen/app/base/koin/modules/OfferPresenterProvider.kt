/*
 * Builds an OfferPresenter for Koin, the widest of these providers: the caller supplies the view
 * and OfferDetailParams, and twenty-one collaborators, covering offer, favorite, apply-status,
 * follow, rating, recommendation and consent use cases, several mappers, session, URL parser,
 * tracker and string provider, are resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.app.offer.view.OfferPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferPresenterProvider : (Scope, DefinitionParameters) -> OfferPresenter {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OfferPresenter {
        // Parameters are read by position: index 0 must be the view and index 1 the
        // OfferDetailParams.
        val (view: OfferPresenter.View, params: OfferDetailParams) = parameters
        // Every dependency is fetched right here, so a missing definition for any of the
        // twenty-one makes presenter creation fail rather than a later call.
        return OfferPresenter(
            view = view,
            params = params,
            obtainOfferUseCase = scope.get(),
            setOfferAsFavoriteUseCase = scope.get(),
            setOfferAsNoFavoriteUseCase = scope.get(),
            obtainOfferApplyStatusUseCase = scope.get(),
            followCompanyUseCase = scope.get(),
            obtainFollowCompanyStatusUseCase = scope.get(),
            ratingValueMapper = scope.get(),
            session = scope.get(),
            urlParser = scope.get(),
            eventTracker = scope.get(),
            loadRatingUseCase = scope.get(),
            notifyExternalApplicationUseCase = scope.get(),
            obtainHymUseCase = scope.get(),
            obtainOfferRecommendationsUseCase = scope.get(),
            offerDetailParamsMapper = scope.get(),
            offerListItemUiModelMapper = scope.get(),
            offerMatchUiModelMapper = scope.get(),
            offerUiModelMapper = scope.get(),
            stringProvider = scope.get(),
            unFollowCompanyUseCase = scope.get(),
            updateConsentUseCase = scope.get()
        )
    }
}
