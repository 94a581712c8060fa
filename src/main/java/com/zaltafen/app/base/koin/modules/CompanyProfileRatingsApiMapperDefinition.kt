/*
 * Creates a CompanyProfileRatingsApiMapper with no dependencies, so every invoke builds a new
 * instance; whether it is shared depends on how the definition is registered.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.domain.mapper.CompanyProfileRatingsApiMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyProfileRatingsApiMapperDefinition : Function2<Scope, DefinitionParameters, CompanyProfileRatingsApiMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CompanyProfileRatingsApiMapper =
      CompanyProfileRatingsApiMapper()
}
