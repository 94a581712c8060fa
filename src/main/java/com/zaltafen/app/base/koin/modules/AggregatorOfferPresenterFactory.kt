/*
 * Builds an AggregatorOfferPresenter for Koin from two caller-supplied parameters, taken by
 * position, plus a use case, mapper and tracker resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AggregatorOfferPresenterFactory : Function2<Scope, DefinitionParameters, AggregatorOfferPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AggregatorOfferPresenter {
        // Callers must pass at least two parameters, in constructor order.
        return AggregatorOfferPresenter(
                params.component1(),
                params.component2(),
                obtainAggregatorOfferUseCase = scope.get(),
                aggregatorOfferUiModelMapper = scope.get(),
                eventTracker = scope.get()
        )
    }
}
