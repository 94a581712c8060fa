/*
 * Creates an ApplicationDetailPresenter for Koin: the first two definition parameters go in by
 * position, and every other dependency, two feature flags among them, comes from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.view.detail.ApplicationDetailPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApplicationDetailPresenterFactory : Function2<Scope, DefinitionParameters, ApplicationDetailPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ApplicationDetailPresenter {
        // Each scope.get() infers its type from the named argument, so a definition missing from
        // the scope fails when this presenter is built.
        return ApplicationDetailPresenter(
                params.component1(),
                params.component2(),
                eventTracker = scope.get(),
                session = scope.get(),
                applicationTimelineRecommendationsFeatureFlag = scope.get(),
                applicationTimelineShowOfferSearchButtonFeatureFlag = scope.get(),
                detailUseCase = scope.get(),
                mapper = scope.get(),
                obtainSearchParamsByApplicationOfferUseCase = scope.get()
        )
    }
}
