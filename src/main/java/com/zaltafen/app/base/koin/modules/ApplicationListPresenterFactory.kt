/*
 * Builds an ApplicationListPresenter for Koin: the caller's first two definition parameters fill
 * the leading constructor slots by position, while session, tracking, use cases, mappers, a
 * feature flag and country data all come from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.view.list.ApplicationListPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApplicationListPresenterFactory : Function2<Scope, DefinitionParameters, ApplicationListPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ApplicationListPresenter {
        // Favourite and non-favourite offer use cases are separate definitions, so both must be
        // registered for this presenter to resolve.
        return ApplicationListPresenter(
                params.component1(),
                params.component2(),
                session = scope.get(),
                eventTracker = scope.get(),
                obtainApplicationsUseCase = scope.get(),
                setApplicationVisibilityUseCase = scope.get(),
                applicationsPageViewMapper = scope.get(),
                applicationListShowOfferSearchButtonFeatureFlag = scope.get(),
                countryDataSource = scope.get(),
                obtainSearchParamsByApplicationOfferUseCase = scope.get(),
                offerDetailParamsMapper = scope.get(),
                setOfferAsFavoriteUseCase = scope.get(),
                setOfferAsNoFavoriteUseCase = scope.get()

        )
    }
}
