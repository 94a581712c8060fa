/*
 * Builds an AutocompleteCompanyUseCase for Koin by resolving its single constructor dependency
 * from the given scope, with the type inferred from the constructor parameter.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompanyUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutocompleteCompanyUseCaseFactory : (Scope, DefinitionParameters) -> AutocompleteCompanyUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutocompleteCompanyUseCase {
        return AutocompleteCompanyUseCase(scope.get())
    }
}
