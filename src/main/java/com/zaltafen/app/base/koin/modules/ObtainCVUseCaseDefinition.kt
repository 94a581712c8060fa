/*
 * Constructs an ObtainCVUseCase for Koin from five dependencies taken from the requesting scope:
 * the executor, the domain error handler, the CV data source, an attribute tracker and a
 * last-experience tracking use case.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cv.domain.usecase.ObtainCVUseCase
import com.zaltafen.app.tagging.braze.ObtainMainCvLastExperienceTrackingUseCase
import com.zaltafen.app.tagging.sealed.AttributeTracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainCVUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainCVUseCase> {

    /**
     * Arguments are positional and explicitly typed, so reordering them breaks compilation unless
     * the swapped types happen to fit.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainCVUseCase {
        return ObtainCVUseCase(
            scope.get<UseCaseExecutor>(),
            scope.get<DomainErrorHandler>(),
            scope.get<ObtainCVDataSource>(),
            scope.get<AttributeTracker>(),
            scope.get<ObtainMainCvLastExperienceTrackingUseCase>(),
        )
    }
}
