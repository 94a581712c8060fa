/*
 * Builds a SearchResultPresenter for Koin from two caller-supplied values plus many dependencies
 * resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offers.view.screen.searchresult.SearchResultPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchResultPresenterFactory : (Scope, DefinitionParameters) -> SearchResultPresenter {

    override fun invoke(scope: Scope, params: DefinitionParameters): SearchResultPresenter {
        // The two params entries are positional and must be passed in constructor order. Each
        // scope.get() infers its lookup type from the matching constructor parameter, so every one
        // of those types needs a registration in the scope or creation fails.
        return SearchResultPresenter(
            params[0],
            params[1],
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
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }

}
