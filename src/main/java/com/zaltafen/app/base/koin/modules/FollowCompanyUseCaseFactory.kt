/*
 * Builds a FollowCompanyUseCase for Koin from the FollowCompanyDataSource resolved in the scope,
 * ignoring the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.followcompany.domain.FollowCompanyDataSource
import com.zaltafen.app.followcompany.domain.FollowCompanyUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object FollowCompanyUseCaseFactory : (Scope, DefinitionParameters)
    -> FollowCompanyUseCase {
  /**
   * Every invocation constructs a new use case; whether Koin reuses it depends on how this factory
   * is registered.
   */
  override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters
  ): FollowCompanyUseCase = FollowCompanyUseCase(
    followCompanyDataSource = scope.get<FollowCompanyDataSource>()
  )
}
