/*
 * Builds an EditCvFutureJobUseCase from five dependencies resolved out of a Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cvedit.futurejob.datasource.CvFutureJobDataSource
import com.zaltafen.app.cvedit.futurejob.domain.CvEditFutureJobValidator
import com.zaltafen.app.cvedit.futurejob.domain.usecase.EditCvFutureJobUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditCvFutureJobUseCaseFactory {
    operator fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): EditCvFutureJobUseCase {
        // All arguments are positional, so they must follow the constructor's order. Each untyped
        // get call takes the type of the parameter at its position, while the data source and the
        // validator are fixed by explicit type arguments.
        return EditCvFutureJobUseCase(
            scope.get(),
            scope.get<CvFutureJobDataSource>(),
            scope.get<CvEditFutureJobValidator>(),
            scope.get(),
            scope.get()
        )
    }
}
