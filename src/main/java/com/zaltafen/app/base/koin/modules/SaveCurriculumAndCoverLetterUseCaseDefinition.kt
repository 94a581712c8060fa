/*
 * Supplies Koin with a SaveCurriculumAndCoverLetterUseCase wired to the executor, the offer apply
 * data source and the domain error handler from the requesting scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.app.apply.domain.usecase.SaveCurriculumAndCoverLetterUseCase
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveCurriculumAndCoverLetterUseCaseDefinition : Function2<Scope, DefinitionParameters, SaveCurriculumAndCoverLetterUseCase> {

    /**
     * The DefinitionParameters are ignored, so callers cannot pass values to this use case through
     * Koin parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveCurriculumAndCoverLetterUseCase {
        return SaveCurriculumAndCoverLetterUseCase(
            scope.get<UseCaseExecutor>(),
            scope.get<OfferApplyDataSource>(),
            scope.get<DomainErrorHandler>(),
        )
    }
}
