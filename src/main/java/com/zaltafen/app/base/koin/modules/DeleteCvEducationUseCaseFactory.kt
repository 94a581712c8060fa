/*
 * Builds a DeleteCvEducationUseCase by pulling its four collaborators from a Koin scope: the
 * executor, the education data source, the CV data source and the error handler. Each get call
 * names its type, and Koin throws if that type has no definition in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cvedit.education.datasource.CvEducationDataSource
import com.zaltafen.app.cvedit.education.domain.usecase.DeleteCvEducationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteCvEducationUseCaseFactory {
    /**
     * The operator invoke lets the object be called like a function, with the same Scope and
     * DefinitionParameters that a Koin definition receives.
     */
    operator fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): DeleteCvEducationUseCase {
        return DeleteCvEducationUseCase(
            scope.get<UseCaseExecutor>(),
            scope.get<CvEducationDataSource>(),
            scope.get<ObtainCVDataSource>(),
            scope.get<DomainErrorHandler>()
        )
    }
}
