/*
 * Creates a SendApplicationUseCase for Koin from seven dependencies in the requesting scope, four
 * requested by explicit type and three inferred from the constructor signature; definition
 * parameters are unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.AnswerDataSource
import com.zaltafen.app.apply.datasource.CoverLetterDataSource
import com.zaltafen.app.apply.datasource.LastApplyDataSource
import com.zaltafen.app.apply.datasource.OfferApplicationDataSource
import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.app.apply.domain.mapper.OfferApplicationValidator
import com.zaltafen.app.apply.domain.usecase.SendApplicationUseCase
import com.zaltafen.app.base.datasource.OffersDataSource
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendApplicationUseCaseDefinition : Function2<Scope, DefinitionParameters, SendApplicationUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SendApplicationUseCase {
        // The first and last two arguments are resolved by their constructor parameter types, so
        // their positions decide which definitions are looked up, and any that is not registered
        // makes this call fail.
        return SendApplicationUseCase(
            scope.get(),
            scope.get<AnswerDataSource>(),
            scope.get<OfferApplyDataSource>(),
            scope.get<OfferApplicationValidator>(),
            scope.get<OfferApplicationDataSource>(),
            scope.get(),
            scope.get(),
        )
    }
}
