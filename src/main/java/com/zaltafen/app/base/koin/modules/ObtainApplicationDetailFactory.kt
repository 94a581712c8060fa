/*
 * A Koin definition function, internal to its compilation module, that builds an
 * ObtainApplicationDetailUseCase from two dependencies resolved in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.domain.usecase.ObtainApplicationDetailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainApplicationDetailFactory : (Scope, DefinitionParameters) -> ObtainApplicationDetailUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainApplicationDetailUseCase {
        // Both arguments come from the scope the definition is invoked with.
        return ObtainApplicationDetailUseCase(
            scope.get(),
            scope.get()
        )
    }
}
