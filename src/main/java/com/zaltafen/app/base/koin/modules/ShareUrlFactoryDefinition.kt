/*
 * Koin definition that returns a newly constructed ShareUrlFactory on every invoke, using neither
 * the scope nor the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.ShareUrlFactory

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShareUrlFactoryDefinition : (Scope, DefinitionParameters) -> ShareUrlFactory {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): ShareUrlFactory = ShareUrlFactory()
}
