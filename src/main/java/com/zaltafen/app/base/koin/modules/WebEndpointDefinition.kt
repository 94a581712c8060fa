/*
 * Builds a WebEndpoint from the top-level-domain code of the country that CountryDataSource
 * reports as selected when this definition runs.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.WebEndpoint
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WebEndpointDefinition : Function2<Scope, DefinitionParameters, WebEndpoint> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WebEndpoint {
        // The result of obtainCountrySelected goes through orDefault before codeTopLevelDomain is
        // read. The code is passed to the endpoint only at construction.
        val countryDataSource: CountryDataSource = scope.get()
        return WebEndpoint(countryDataSource.obtainCountrySelected().orDefault().codeTopLevelDomain)
    }
}
