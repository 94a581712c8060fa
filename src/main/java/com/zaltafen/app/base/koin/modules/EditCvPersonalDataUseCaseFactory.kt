/*
 * Builds an EditCvPersonalDataUseCase for Koin from five dependencies pulled out of the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cvedit.personaldata.datasource.CvPersonalDataDataSource
import com.zaltafen.app.cvedit.personaldata.domain.CvPersonalDataValidator
import com.zaltafen.app.cvedit.personaldata.domain.usecase.EditCvPersonalDataUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object EditCvPersonalDataUseCaseFactory : (Scope, DefinitionParameters)
    -> EditCvPersonalDataUseCase {
  /**
   * The five get calls carry no type argument, so each one's type is inferred from the constructor
   * parameter in the same position. Their order must therefore match the constructor's, and
   * changing its parameters changes what is resolved here.
   */
  override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters
  ): EditCvPersonalDataUseCase = EditCvPersonalDataUseCase(
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get()
  )
}
