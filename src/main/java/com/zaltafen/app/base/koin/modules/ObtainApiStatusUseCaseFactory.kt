/*
 * Constructs an ObtainApiStatusUseCase from three scope lookups, each typed by its constructor
 * parameter, so Koin must hold a definition for each of them.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.error.api.domain.usecase.ObtainApiStatusUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainApiStatusUseCaseFactory : (Scope, DefinitionParameters) -> ObtainApiStatusUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainApiStatusUseCase {
        return ObtainApiStatusUseCase(scope.get(), scope.get(), scope.get())
    }
}
