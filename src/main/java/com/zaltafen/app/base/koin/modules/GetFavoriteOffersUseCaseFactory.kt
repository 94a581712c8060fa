/*
 * Creates a GetFavoriteOffersUseCase on each invocation, taking its only constructor argument from
 * the Koin scope and ignoring any definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.favorites_online.domain.GetFavoriteOffersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFavoriteOffersUseCaseFactory : (Scope, DefinitionParameters) -> GetFavoriteOffersUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetFavoriteOffersUseCase {
        return GetFavoriteOffersUseCase(scope.get())
    }
}
