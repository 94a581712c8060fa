/*
 * Supplies Koin with a SetOfferAsNoFavoriteUseCase, taking its first dependency by inferred type
 * and its second as the FavoritesDataSource from the requesting scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.favorites_online.domain.FavoritesDataSource
import com.zaltafen.app.favorites_online.domain.SetOfferAsNoFavoriteUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetOfferAsNoFavoriteUseCaseDefinition : Function2<Scope, DefinitionParameters, SetOfferAsNoFavoriteUseCase> {

    /**
     * The first lookup takes its type from its position, so keep this order in step with the
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetOfferAsNoFavoriteUseCase {
        return SetOfferAsNoFavoriteUseCase(
            scope.get(),
            scope.get<FavoritesDataSource>()
        )
    }
}
