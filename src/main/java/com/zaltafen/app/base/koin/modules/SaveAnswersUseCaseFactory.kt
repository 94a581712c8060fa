/*
 * Builds a SaveAnswersUseCase from three dependencies resolved from the Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.AnswerDataSource
import com.zaltafen.app.apply.domain.usecase.SaveAnswersUseCase
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveAnswersUseCaseFactory {
    operator fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): SaveAnswersUseCase {
        // AnswerDataSource is the same type that ObtainSavedAnswersUseCaseFactory requests.
        // Whether both get one instance depends on how that type's Koin definition is declared.
        return SaveAnswersUseCase(
            scope.get(),
            scope.get<AnswerDataSource>(),
            scope.get()
        )
    }
}
