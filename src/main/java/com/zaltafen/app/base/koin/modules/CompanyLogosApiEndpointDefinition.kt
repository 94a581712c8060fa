/*
 * Koin definition that returns a new CompanyLogosApiEndpoint with no arguments. It resolves
 * nothing from the scope and ignores the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.endpoint.CompanyLogosApiEndpoint
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyLogosApiEndpointDefinition : Function2<Scope, DefinitionParameters, CompanyLogosApiEndpoint> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): CompanyLogosApiEndpoint = CompanyLogosApiEndpoint()
}
