/*
 * Builds a SaveLanguageUseCase for Koin from the curriculums and CV language data sources resolved
 * in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.CurriculumsDataSource
import com.zaltafen.app.cvedit.language.data.CvLanguageDataSource
import com.zaltafen.app.cvedit.language.domain.SaveLanguageUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object SaveLanguageUseCaseFactory : (Scope, DefinitionParameters) -> SaveLanguageUseCase {
  /**
   * Both lookups are by type, so whichever CurriculumsDataSource and CvLanguageDataSource
   * definitions the scope holds are the ones used here.
   */
  override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters
  ): SaveLanguageUseCase = SaveLanguageUseCase(
    curriculumsDataSource = scope.get<CurriculumsDataSource>(),
    cvLanguageDataSource = scope.get<CvLanguageDataSource>()
  )
}
