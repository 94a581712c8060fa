/*
 * Koin definition that builds an ApiEndpoint for the selected country's top-level domain code,
 * looked up through a CountryDataSource resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.ApiEndpoint
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApiEndpointFactory : Function2<Scope, DefinitionParameters, ApiEndpoint> {
    /**
     * The country is read each time Koin runs this definition, so the endpoint keeps whatever
     * domain was selected at that moment.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ApiEndpoint =
        ApiEndpoint(
            scope.get<CountryDataSource>().obtainCountrySelected().orDefault().codeTopLevelDomain
        )
}
