/*
 * Builds an ObtainLanguageUseCase for Koin from the curriculums, dictionary and CV language data
 * sources resolved in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.CurriculumsDataSource
import com.zaltafen.app.cvedit.language.data.CvLanguageDataSource
import com.zaltafen.app.cvedit.language.domain.ObtainLanguageUseCase
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object ObtainLanguageUseCaseFactory : (Scope, DefinitionParameters) -> ObtainLanguageUseCase {
  /**
   * The dictionary source is passed under the constructor's parameter name,
   * dictionariesDataSource, while the Koin lookup is by the DictionaryDataSource type.
   */
  override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters
  ): ObtainLanguageUseCase = ObtainLanguageUseCase(
    curriculumsDataSource = scope.get<CurriculumsDataSource>(),
    dictionariesDataSource = scope.get<DictionaryDataSource>(),
    cvLanguageDataSource = scope.get<CvLanguageDataSource>()
  )
}
