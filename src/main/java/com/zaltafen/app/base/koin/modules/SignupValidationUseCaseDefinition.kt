/*
 * Supplies Koin with a SignupValidationUseCase built from three dependencies of the requesting
 * scope; definition parameters are unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.signupvalidation.datasource.SignupValidationDataSource
import com.zaltafen.app.signupvalidation.domain.usecase.SignupValidationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupValidationUseCaseDefinition : Function2<Scope, DefinitionParameters, SignupValidationUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignupValidationUseCase {
        // All three lookups infer their type from the constructor parameters in order, so the
        // argument positions alone decide what is resolved.
        return SignupValidationUseCase(scope.get(), scope.get(), scope.get())
    }
}
