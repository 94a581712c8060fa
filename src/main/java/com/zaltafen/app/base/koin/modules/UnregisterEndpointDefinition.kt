/*
 * Builds an UnregisterEndpoint from the top-level-domain code of the selected country, which is
 * read from CountryDataSource when the definition runs.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.UnregisterEndpoint
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UnregisterEndpointDefinition : Function2<Scope, DefinitionParameters, UnregisterEndpoint> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UnregisterEndpoint {
        // The result of obtainCountrySelected passes through orDefault before codeTopLevelDomain
        // is read. The endpoint receives that code once, when it is constructed.
        val countryDataSource: CountryDataSource = scope.get()
        return UnregisterEndpoint(countryDataSource.obtainCountrySelected().orDefault().codeTopLevelDomain)
    }
}
