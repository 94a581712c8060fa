/*
 * Koin definition that returns a new HealthCheckEndpoint with no arguments. It uses nothing from
 * the scope or the parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.endpoint.HealthCheckEndpoint
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HealthCheckEndpointDefinition : Function2<Scope, DefinitionParameters, HealthCheckEndpoint> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): HealthCheckEndpoint = HealthCheckEndpoint()
}
