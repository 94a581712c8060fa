/*
 * Koin definition that binds the Impersonator type to a new EmptyImpersonator on each invoke,
 * taking nothing from the scope or parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.EmptyImpersonator
import com.zaltafen.app.base.auth.Impersonator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImpersonatorDefinition : (Scope, DefinitionParameters) -> Impersonator {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): Impersonator = EmptyImpersonator()
}
