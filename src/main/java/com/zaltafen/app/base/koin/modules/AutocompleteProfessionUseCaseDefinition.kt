/*
 * Supplies Koin with an AutocompleteProfessionUseCase built from the AutocompleteDataSource found
 * in the requesting scope; definition parameters are unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfessionUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutocompleteProfessionUseCaseDefinition : Function2<Scope, DefinitionParameters, AutocompleteProfessionUseCase> {

    /**
     * Every invocation returns a new instance; whether Koin reuses it depends on how this function
     * is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutocompleteProfessionUseCase {
        return AutocompleteProfessionUseCase(
            scope.get<AutocompleteDataSource>()
        )
    }
}
