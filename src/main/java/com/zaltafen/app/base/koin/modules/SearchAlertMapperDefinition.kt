/*
 * Constructs a SearchAlertMapper that needs no dependencies, so each invoke call returns a fresh
 * instance.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.feature.alerts.datasource.mapper.SearchAlertMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchAlertMapperDefinition : Function2<Scope, DefinitionParameters, SearchAlertMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchAlertMapper = SearchAlertMapper()
}
