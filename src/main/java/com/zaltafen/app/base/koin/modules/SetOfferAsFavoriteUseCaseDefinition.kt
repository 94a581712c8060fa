/*
 * Builds a SetOfferAsFavoriteUseCase for Koin from two scope dependencies: one inferred from the
 * constructor's first parameter and the FavoritesDataSource.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.favorites_online.domain.FavoritesDataSource
import com.zaltafen.app.favorites_online.domain.SetOfferAsFavoriteUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetOfferAsFavoriteUseCaseDefinition : Function2<Scope, DefinitionParameters, SetOfferAsFavoriteUseCase> {

    /**
     * A new use case is created on each invocation; definition parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetOfferAsFavoriteUseCase {
        return SetOfferAsFavoriteUseCase(
            scope.get(),
            scope.get<FavoritesDataSource>()
        )
    }
}
