/*
 * Builds an UpdateCvDateUseCase for Koin from three dependencies in the requesting scope, with the
 * middle one named as CvUpdateCvDateDataSource.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cvedit.cvdate.datasource.CvUpdateCvDateDataSource
import com.zaltafen.app.cvedit.cvdate.domain.usecase.UpdateCvDateUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateCvDateUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdateCvDateUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateCvDateUseCase {
        // The first and third arguments take their types from the constructor's matching
        // parameters; definition parameters go unused.
        return UpdateCvDateUseCase(
            scope.get(),
            scope.get<CvUpdateCvDateDataSource>(),
            scope.get(),
        )
    }
}
