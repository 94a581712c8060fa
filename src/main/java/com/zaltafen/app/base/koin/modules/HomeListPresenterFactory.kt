/*
 * Builds a HomeListPresenter for Koin from one caller-supplied value and a long list of
 * scope-resolved dependencies.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offers.view.screen.home.HomeListPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeListPresenterFactory : (Scope, DefinitionParameters) -> HomeListPresenter {

    override fun invoke(scope: Scope, params: DefinitionParameters): HomeListPresenter {
        // Positional scope lookups must stay in constructor order, while advertisingProvider and
        // searchPreferencesSectionService are bound by name. Each scope.get() still resolves by
        // the declared type, so reordering constructor parameters of different types changes what
        // gets looked up.
        return HomeListPresenter(
            params[0],
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(), advertisingProvider = scope.get(), searchPreferencesSectionService = scope.get()
        )
    }

}
