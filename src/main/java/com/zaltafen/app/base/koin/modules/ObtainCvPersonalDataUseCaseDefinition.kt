/*
 * Builds an ObtainCvPersonalDataUseCase for Koin from five dependencies in the requesting scope,
 * two named explicitly and three inferred from the constructor's parameter types.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cvedit.personaldata.datasource.CvPersonalDataDataSource
import com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainCvPersonalDataUseCase
import com.zaltafen.app.dictionary.datasource.LegacyDictionaryDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainCvPersonalDataUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainCvPersonalDataUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainCvPersonalDataUseCase {
        // The untyped scope.get() calls take their type from the constructor parameter at the same
        // position, so moving an argument changes which definition Koin looks up.
        return ObtainCvPersonalDataUseCase(
            scope.get(),
            scope.get<LegacyDictionaryDataSource>(),
            scope.get<CvPersonalDataDataSource>(),
            scope.get(),
            scope.get()
        )
    }
}
