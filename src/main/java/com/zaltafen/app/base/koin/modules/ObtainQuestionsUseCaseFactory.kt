/*
 * Builds an ObtainQuestionsUseCase from three dependencies taken from the Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.OfferApplicationDataSource
import com.zaltafen.app.apply.domain.usecase.ObtainQuestionsUseCase
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainQuestionsUseCaseFactory {
    operator fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): ObtainQuestionsUseCase {
        // Only the middle argument is fixed to OfferApplicationDataSource. The first and third
        // take their types from the constructor's parameters at those positions, so the argument
        // order must follow the constructor.
        return ObtainQuestionsUseCase(
            scope.get(),
            scope.get<OfferApplicationDataSource>(),
            scope.get()
        )
    }
}
