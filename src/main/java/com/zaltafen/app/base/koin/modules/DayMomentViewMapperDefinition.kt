/*
 * Creates a DayMomentViewMapper for Koin, taking its single constructor dependency from the
 * requesting scope by the parameter's declared type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.offers.view.mapper.DayMomentViewMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DayMomentViewMapperDefinition : Function2<Scope, DefinitionParameters, DayMomentViewMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DayMomentViewMapper =
      DayMomentViewMapper(scope.get())
}
