/*
 * Builds a DeleteLanguageUseCase for Koin from the curriculums and CV language data sources
 * resolved in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.CurriculumsDataSource
import com.zaltafen.app.cvedit.language.data.CvLanguageDataSource
import com.zaltafen.app.cvedit.language.domain.DeleteLanguageUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object DeleteLanguageUseCaseFactory : (Scope, DefinitionParameters)
    -> DeleteLanguageUseCase {
  /**
   * Each typed get fails if no definition of that type is reachable from the scope, so both data
   * sources must be declared in a loaded module.
   */
  override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters
  ): DeleteLanguageUseCase = DeleteLanguageUseCase(
    curriculumsDataSource = scope.get<CurriculumsDataSource>(),
    cvLanguageDataSource = scope.get<CvLanguageDataSource>()
  )
}
