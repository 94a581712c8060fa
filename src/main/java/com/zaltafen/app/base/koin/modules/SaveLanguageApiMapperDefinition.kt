/*
 * Hands Koin a SaveLanguageApiMapper; its constructor takes nothing, so invoke never consults the
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.language.data.SaveLanguageApiMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveLanguageApiMapperDefinition : Function2<Scope, DefinitionParameters, SaveLanguageApiMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveLanguageApiMapper = SaveLanguageApiMapper()
}
