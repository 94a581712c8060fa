/*
 * Creates an ObtainApplicationsUseCase for Koin with three dependencies looked up in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.domain.usecase.ObtainApplicationsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ObtainApplicationsFactory : (Scope, DefinitionParameters) -> ObtainApplicationsUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainApplicationsUseCase {
        // Koin throws if any of the three parameter types has no definition.
        return ObtainApplicationsUseCase(scope.get(), scope.get(), scope.get())
    }
}
