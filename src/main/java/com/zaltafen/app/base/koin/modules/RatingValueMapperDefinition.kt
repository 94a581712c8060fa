/*
 * Produces a RatingValueMapper from the scope's StringProvider; the offer view model mapper
 * definition asks the scope for this type in turn.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.base.utils.RatingValueMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RatingValueMapperDefinition : Function2<Scope, DefinitionParameters, RatingValueMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RatingValueMapper =
      RatingValueMapper(scope.get<StringProvider>())
}
