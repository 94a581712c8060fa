/*
 * Supplies the autocomplete data source to Koin: it resolves an AutocompleteFactory from the scope
 * and returns whatever data source that factory's getAutocompleteDataSource hands back.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource
import com.zaltafen.app.autocomplete.datasource.impl.AutocompleteFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutocompleteDataSourceFactory : (Scope, DefinitionParameters) -> AutocompleteDataSource {
    override fun invoke(scope: Scope, params: DefinitionParameters) = scope.get<AutocompleteFactory>().getAutocompleteDataSource()
}
