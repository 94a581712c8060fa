package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.autocomplete.datasource.impl.AutocompleteDataSourceEmpty
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes no dependencies and ignores its parameters, so it can be built without any other binding.
 */
internal object AutocompleteDataSourceDefinition: (Scope, DefinitionParameters) -> AutocompleteDataSourceEmpty {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = AutocompleteDataSourceEmpty()
}
