/*
 * Supplies Koin with an AutocompleteMicroserviceApiEndpoint from its no-argument constructor; the
 * scope and definition parameters are ignored, and each call creates a new instance.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.endpoint.AutocompleteMicroserviceApiEndpoint
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object AutocompleteMicroserviceApiEndpointFactory : Function2<Scope, DefinitionParameters, AutocompleteMicroserviceApiEndpoint> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutocompleteMicroserviceApiEndpoint {
        return AutocompleteMicroserviceApiEndpoint()
    }
}
