/*
 * Koin definition object that builds an AggregatorApiEndpoint with no dependencies, ignoring both
 * the scope and the definition parameters it receives.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.endpoint.AggregatorApiEndpoint
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AggregatorApiEndpointFactory :
    Function2<Scope, DefinitionParameters, AggregatorApiEndpoint> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AggregatorApiEndpoint =
        AggregatorApiEndpoint()
}
