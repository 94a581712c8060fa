/*
 * Builds an AutocompleteSkillUseCase for Koin by taking its AutocompleteDataSource from the
 * resolving scope, so that data source must be defined in a module loaded alongside this one.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteSkillUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AutocompleteSkillUseCaseDefinition : Function2<Scope, DefinitionParameters, AutocompleteSkillUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): AutocompleteSkillUseCase = AutocompleteSkillUseCase(
        autocompleteDataSource = scope.get<AutocompleteDataSource>()
    )
}
