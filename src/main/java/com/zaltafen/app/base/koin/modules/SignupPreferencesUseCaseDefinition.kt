/*
 * Koin definition that builds SignupPreferencesUseCase from four scope lookups; only the last two
 * give an explicit type, SignupPreferencesAgent and SignupPreferencesValidator.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.signuppreferences.domain.SignupPreferencesValidator
import com.zaltafen.app.signuppreferences.domain.usecase.SignupPreferencesAgent
import com.zaltafen.app.signuppreferences.domain.usecase.SignupPreferencesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SignupPreferencesUseCaseDefinition : Function2<Scope, DefinitionParameters, SignupPreferencesUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): SignupPreferencesUseCase = SignupPreferencesUseCase(
        scope.get(),
        scope.get(),
        scope.get<SignupPreferencesAgent>(),
        scope.get<SignupPreferencesValidator>()
    )
}
