/*
 * Produces an ObtainValidSearchParamsUseCase by asking the Koin scope for its three collaborators,
 * whose types come from the use case's constructor signature.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.search.domain.usecase.ObtainValidSearchParamsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainValidSearchParamsUseCaseFactory : (Scope, DefinitionParameters) -> ObtainValidSearchParamsUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainValidSearchParamsUseCase {
        return ObtainValidSearchParamsUseCase(scope.get(), scope.get(), scope.get())
    }
}
