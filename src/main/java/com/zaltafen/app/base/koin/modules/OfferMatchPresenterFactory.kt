/*
 * Builds an OfferMatchPresenter for Koin from two values the caller passes and two dependencies
 * from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.match.view.OfferMatchPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferMatchPresenterFactory : (Scope, DefinitionParameters) -> OfferMatchPresenter {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): OfferMatchPresenter {
        // The caller must pass both injection parameters, in this order, whenever this presenter
        // is requested.
        return OfferMatchPresenter(
            params[0],
            params[1],
            scope.get(),
            scope.get()
        )
    }

}
