/*
 * Supplies a Koin definition lambda that builds ObtainEditCvEducationFormDataUseCase by passing
 * five dependencies resolved from the scope. All of them are positional and untyped.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cvedit.education.datasource.CvEducationDataSource
import com.zaltafen.app.cvedit.education.domain.usecase.ObtainEditCvEducationFormDataUseCase
import com.zaltafen.app.dictionary.datasource.LegacyDictionaryDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each positional scope.get() infers its type from the constructor parameter in the same slot. If
 * a constructor parameter's type has no Koin binding, resolution throws when the definition runs.
 * The suppression keeps these calls free of explicit type arguments.
 */
@Suppress("RemoveExplicitTypeArguments")
internal val ObtainEditCvEducationFormDataUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
    ObtainEditCvEducationFormDataUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
