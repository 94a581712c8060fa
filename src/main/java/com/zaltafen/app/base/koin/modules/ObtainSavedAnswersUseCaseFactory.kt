/*
 * Builds an ObtainSavedAnswersUseCase from three dependencies resolved from the Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.AnswerDataSource
import com.zaltafen.app.apply.domain.usecase.ObtainSavedAnswersUseCase
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainSavedAnswersUseCaseFactory {
    operator fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): ObtainSavedAnswersUseCase {
        // The middle argument is fixed to AnswerDataSource. The outer two are inferred from the
        // constructor's first and third parameter types, so changing those types changes what Koin
        // resolves.
        return ObtainSavedAnswersUseCase(
            scope.get(),
            scope.get<AnswerDataSource>(),
            scope.get()
        )
    }
}
