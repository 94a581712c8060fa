/*
 * Builds a CompanyProfileApiMapper for Koin, taking both of its constructor dependencies from the
 * scope that asks for it.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.datasource.api.CompanyProfileApiMapper
import com.zaltafen.app.sdrn.SDRNFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyProfileApiMapperDefinition : Function2<Scope, DefinitionParameters, CompanyProfileApiMapper> {
  /**
   * Neither get() call names a type, so each looks up whatever type the matching constructor
   * parameter declares.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CompanyProfileApiMapper =
      CompanyProfileApiMapper(scope.get(), companyRatingApiMapper = scope.get())
}
