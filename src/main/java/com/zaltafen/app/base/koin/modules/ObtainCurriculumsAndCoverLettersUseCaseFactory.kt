/*
 * Assembles an ObtainCurriculumsAndCoverLettersUseCase for Koin from four dependencies resolved
 * out of the scope, ignoring definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.domain.usecase.ObtainCurriculumsAndCoverLettersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainCurriculumsAndCoverLettersUseCaseFactory : (Scope, DefinitionParameters) -> ObtainCurriculumsAndCoverLettersUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainCurriculumsAndCoverLettersUseCase {
        // The positional scope.get() calls follow constructor order, so reordering the constructor
        // parameters changes which types Koin looks up.
        return ObtainCurriculumsAndCoverLettersUseCase(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
