/*
 * Builds an ObtainSearchQueryParamsUseCase for Koin from one dependency resolved in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.deeplinktooffersearch.domain.ObtainSearchQueryParamsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ObtainSearchQueryParamsFactory : (Scope, DefinitionParameters) -> ObtainSearchQueryParamsUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainSearchQueryParamsUseCase {
        // The dependency's type is inferred from the constructor parameter.
        return ObtainSearchQueryParamsUseCase(scope.get())
    }
}
