/*
 * Registers PushVisualizationData built with no arguments; as a factory, each injection point
 * receives its own new instance rather than a shared one.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.model.PushVisualizationData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PushVisualizationDataDefinition : Function2<Scope, DefinitionParameters, PushVisualizationData> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.base.datasource.api.model.PushVisualizationData(

        )
}
