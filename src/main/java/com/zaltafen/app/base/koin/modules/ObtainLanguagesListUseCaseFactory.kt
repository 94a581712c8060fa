/*
 * Builds an ObtainLanguagesListUseCase for Koin whose only dependency is the DictionaryDataSource
 * resolved in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.app.selectlanguage.domain.ObtainLanguagesListUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object ObtainLanguagesListUseCaseFactory : (Scope, DefinitionParameters) ->
    ObtainLanguagesListUseCase {
  /**
   * The definition parameters are unused, so any values passed at injection have no effect on the
   * instance.
   */
  override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters
  ): ObtainLanguagesListUseCase = ObtainLanguagesListUseCase(
    dictionariesDataSource = scope.get<DictionaryDataSource>()
  )
}
