/*
 * Builds an EditCvLanguageViewModelMapper without any scope lookup, since its constructor takes no
 * arguments, so resolving it cannot fail for lack of a definition.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.language.view.EditCvLanguageViewModelMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditCvLanguageViewModelMapperDefinition : Function2<Scope, DefinitionParameters, EditCvLanguageViewModelMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): EditCvLanguageViewModelMapper =
      EditCvLanguageViewModelMapper()
}
