/*
 * Creates a DeepLinkToOfferSearchPresenter for Koin from two positional definition parameters plus
 * two use cases taken from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.deeplinktooffersearch.view.activity.DeepLinkToOfferSearchPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeepLinkToOfferSearchPresenterFactory : Function2<Scope, DefinitionParameters, DeepLinkToOfferSearchPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DeepLinkToOfferSearchPresenter {
        // With fewer than two parameters supplied, the component calls cannot succeed and creation
        // fails.
        return DeepLinkToOfferSearchPresenter(
                params.component1(),
                params.component2(),
                parseOfferSearchFromDeepLinkUseCase = scope.get(),
                obtainSearchQueryParamsUseCase = scope.get()
        )
    }
}
