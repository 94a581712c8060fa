/*
 * Koin definition that builds a CreateCoverLetterForApplicationUseCase through its no-argument
 * constructor, so unlike the other definitions it resolves nothing from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.domain.usecase.CreateCoverLetterForApplicationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CreateCoverLetterForApplicationUseCaseDefinition : Function2<Scope, DefinitionParameters, CreateCoverLetterForApplicationUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): CreateCoverLetterForApplicationUseCase = CreateCoverLetterForApplicationUseCase()
}
