/*
 * Hands Koin a ConsentMapper that needs nothing from the scope; each invoke returns a newly
 * constructed object.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.consent.domain.mapper.ConsentMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConsentMapperDefinition : Function2<Scope, DefinitionParameters, ConsentMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ConsentMapper =
      ConsentMapper()
}
