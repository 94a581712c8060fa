/*
 * Supplies a FotocasaApiEndpoint through its no-argument constructor, using nothing from the scope
 * or the parameters; FotocasaApiDefinition resolves this type as its endpoint.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.endpoint.FotocasaApiEndpoint
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FotocasaApiEndpointDefinition : Function2<Scope, DefinitionParameters, FotocasaApiEndpoint> {

    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): FotocasaApiEndpoint =
            FotocasaApiEndpoint()
}
