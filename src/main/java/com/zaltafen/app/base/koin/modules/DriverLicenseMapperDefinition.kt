/*
 * Gives Koin a DriverLicenseMapper backed by the CountryDataSource registered in the scope that
 * resolves it.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.cvedit.personaldata.view.mapper.DriverLicenseMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DriverLicenseMapperDefinition : Function2<Scope, DefinitionParameters, DriverLicenseMapper> {
  /**
   * The explicit type argument makes CountryDataSource the lookup key, whatever else is
   * registered.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DriverLicenseMapper =
      DriverLicenseMapper(scope.get<CountryDataSource>())
}
