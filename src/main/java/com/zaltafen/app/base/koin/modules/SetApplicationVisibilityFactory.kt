/*
 * Builds a SetApplicationVisibilityUseCase for Koin from a single dependency found in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.domain.usecase.SetApplicationVisibilityUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SetApplicationVisibilityFactory : (Scope, DefinitionParameters) -> SetApplicationVisibilityUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetApplicationVisibilityUseCase {
        // Koin throws if no definition exists for the constructor parameter's type.
        return SetApplicationVisibilityUseCase(scope.get())
    }
}
