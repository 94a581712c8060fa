/*
 * Koin definition for ConsentUrlFactory, which needs one constructor argument taken from the
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.consent.ConsentUrlFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConsentUrlFactoryDefinition : Function2<Scope, DefinitionParameters, ConsentUrlFactory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.consent.ConsentUrlFactory(
            scope.get()
        )
}
