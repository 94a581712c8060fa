/*
 * Koin definition that assembles AutocompleteFactory from three scope bindings.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.autocomplete.datasource.impl.AutocompleteDataSourceEmpty
import com.zaltafen.app.autocomplete.datasource.impl.AutocompleteDataSourceFromApi
import com.zaltafen.app.autocomplete.datasource.impl.AutocompleteFactory
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Hands the factory both the API-backed and the empty autocomplete sources plus CountryDataSource;
 * argument order must match the AutocompleteFactory constructor.
 */
internal object DefaultAutocompleteFactory : Function2<Scope, DefinitionParameters, AutocompleteFactory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutocompleteFactory {
        // Each lookup names its type explicitly, so all three must be bound, and a missing one
        // makes resolution throw. Call parameters are never read, and each invocation builds a new
        // factory.
        return AutocompleteFactory(
            scope.get<CountryDataSource>(),
            scope.get<AutocompleteDataSourceFromApi>(),
            scope.get<AutocompleteDataSourceEmpty>()
        )
    }

}
