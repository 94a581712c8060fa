/*
 * Builds a SignUpUseCase from eight dependencies resolved from a Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.base.utils.AppsFlyerWrapper
import com.zaltafen.app.candidate.datasource.CandidateDataSource
import com.zaltafen.app.signup.datasource.SignUpDataSource
import com.zaltafen.app.signup.domain.usecase.SignUpUseCase
import com.zaltafen.app.signup.domain.validator.SignUpValidator
import com.zaltafen.app.tagging.sealed.AttributeTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignUpUseCaseFactory {
    operator fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): SignUpUseCase {
        // The first seven arguments are positional, and only the second, fourth and fifth name
        // their type (sign-up data source, validator, candidate data source). The rest are
        // inferred from the constructor. The last one binds by name to consentsDataSource, so it
        // stays correct if the earlier parameters move.
        return SignUpUseCase(
            scope.get(),
            scope.get<SignUpDataSource>(),
            scope.get(),
            scope.get<SignUpValidator>(),
            scope.get<CandidateDataSource>(),
            scope.get(),
            scope.get(),
            consentsDataSource = scope.get()
        )
    }
}
