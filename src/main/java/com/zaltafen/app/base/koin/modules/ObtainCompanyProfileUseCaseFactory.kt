/*
 * Builds an ObtainCompanyProfileUseCase for Koin, handing it the CompanyProfileDataSource resolved
 * in the scope as its only dependency.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.datasource.CompanyProfileDataSource
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyProfileUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object ObtainCompanyProfileUseCaseFactory : (Scope, DefinitionParameters)
    -> ObtainCompanyProfileUseCase {
  /**
   * Resolution fails if no CompanyProfileDataSource definition is reachable from this scope.
   */
  override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters
  ): ObtainCompanyProfileUseCase = ObtainCompanyProfileUseCase(
    dataSource = scope.get<CompanyProfileDataSource>()
  )
}
