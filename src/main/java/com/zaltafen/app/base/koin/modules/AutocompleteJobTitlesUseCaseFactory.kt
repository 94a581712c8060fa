/*
 * Koin factory function that creates an AutocompleteJobTitlesUseCase; its one dependency comes
 * from scope.get(), and the definition parameters passed in are not read.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteJobTitlesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutocompleteJobTitlesUseCaseFactory : (Scope, DefinitionParameters) -> AutocompleteJobTitlesUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutocompleteJobTitlesUseCase {
        return AutocompleteJobTitlesUseCase(scope.get())
    }
}
