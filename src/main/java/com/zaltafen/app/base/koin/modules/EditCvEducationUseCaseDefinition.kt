/*
 * Supplies Koin with a factory function that constructs EditCvEducationUseCase from five
 * collaborators looked up in the calling Scope. Each lookup passes a null qualifier and null
 * parameters, so it resolves the unqualified definition of that type with no extra arguments.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cvedit.education.datasource.CvEducationDataSource
import com.zaltafen.app.cvedit.education.domain.CvEditEducationValidator
import com.zaltafen.app.cvedit.education.domain.usecase.EditCvEducationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditCvEducationUseCaseDefinition : Function2<Scope, DefinitionParameters, EditCvEducationUseCase> {
    /**
     * Arguments are positional, so the get calls must stay in the constructor's parameter order.
     * Swapping two of them only compiles if their types happen to match.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditCvEducationUseCase = EditCvEducationUseCase(
        scope.get(UseCaseExecutor::class, null, null),
        scope.get(CvEducationDataSource::class, null, null),
        scope.get(DomainErrorHandler::class, null, null),
        scope.get(CvEditEducationValidator::class, null, null),
        scope.get(ObtainCVDataSource::class, null, null)
    )
}
