/*
 * Builds an ObtainMainCvLastExperienceTrackingUseCase for Koin from the executor, error handler,
 * CV, experience and dictionary sources in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.app.tagging.braze.ObtainMainCvLastExperienceTrackingUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object
ObtainMainCvLastExperienceTrackingUseCaseFactory : (Scope, DefinitionParameters)
    -> ObtainMainCvLastExperienceTrackingUseCase {
  // Each get has no type argument, so Koin looks up the declared type of the named constructor
  // parameter it feeds. Changing a parameter's declared type therefore changes what is resolved,
  // with no edit here.
  override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters
  ): ObtainMainCvLastExperienceTrackingUseCase = ObtainMainCvLastExperienceTrackingUseCase(
    useCaseExecutor = scope.get(),
    domainErrorHandler = scope.get(),
    obtainCVDataSource = scope.get(),
    experienceDataSource = scope.get(),
    dictionaryDataSource = scope.get()
  )
}
