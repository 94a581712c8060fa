/*
 * Builds an AutocompleteCenterUseCase for Koin, resolving its one AutocompleteDataSource
 * dependency from the calling scope and ignoring the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCenterUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutocompleteCenterUseCaseDefinition : Function2<Scope, DefinitionParameters, AutocompleteCenterUseCase> {

    /**
     * Lookup runs on each call, so a missing AutocompleteDataSource definition fails here, not
     * when the module is declared.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutocompleteCenterUseCase {
        return AutocompleteCenterUseCase(
            scope.get<AutocompleteDataSource>()
        )
    }
}
