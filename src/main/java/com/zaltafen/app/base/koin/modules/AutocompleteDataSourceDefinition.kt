/*
 * Gives Koin two ways to build an autocomplete data source. One is backed by the autocomplete
 * microservice API resolved from the scope. The other builds an empty variant that needs no
 * dependencies.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.autocomplete.datasource.impl.AutocompleteDataSourceEmpty
import com.zaltafen.app.autocomplete.datasource.impl.AutocompleteDataSourceFromApi
import com.zaltafen.app.base.datasource.api.retrofit.AutocompleteMicroserviceApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutocompleteDataSourceDefinition : Function2<Scope, DefinitionParameters, AutocompleteDataSourceFromApi> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AutocompleteDataSourceFromApi = AutocompleteDataSourceFromApi(
        autocompleteMicroserviceApi = scope.get<AutocompleteMicroserviceApi>()
    )
}

/**
 * Written with function-type syntax, which is the same type as Function2. It reads nothing from
 * the scope or the parameters, so it can never fail on a missing binding.
 */
internal object AutocompleteDataSourceEmptyDefinition: (Scope, DefinitionParameters) -> AutocompleteDataSourceEmpty {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = AutocompleteDataSourceEmpty()
}
