/*
 * Builds the TakeoutEndpoint for Koin from the selected country's top-level domain code, using the
 * default country when none is selected.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.TakeoutEndpoint
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TakeoutEndpointFactory : (Scope, DefinitionParameters) -> TakeoutEndpoint {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TakeoutEndpoint {
        val countryDataSource = scope.get<CountryDataSource>()
        // A null selection falls back to the default country through orDefault; the definition
        // parameters are not used.
        val country = countryDataSource.obtainCountrySelected().orDefault()
        return TakeoutEndpoint(country.codeTopLevelDomain)
    }
}
