/*
 * Builds CountryAwareResourcesProvider from a context and a country data source, both resolved
 * from the scope by their constructor parameter types.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.country.CountryAwareResourcesProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CountryAwareResourcesProviderDefinition : Function2<Scope, DefinitionParameters, CountryAwareResourcesProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.base.utils.country.CountryAwareResourcesProvider(
            context = scope.get(),
            countryDataSource = scope.get()
        )
}
