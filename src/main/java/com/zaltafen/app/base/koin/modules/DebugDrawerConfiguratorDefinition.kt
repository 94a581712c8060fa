/*
 * Koin definition that satisfies DebugDrawerConfigurator requests by returning
 * DebugDrawerConfiguratorNoop as it is, with no construction and no use of the scope or
 * parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.debug.DebugDrawerConfigurator
import com.zaltafen.app.debug.DebugDrawerConfiguratorNoop

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DebugDrawerConfiguratorDefinition : (Scope, DefinitionParameters) -> DebugDrawerConfigurator {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): DebugDrawerConfigurator = DebugDrawerConfiguratorNoop
}
