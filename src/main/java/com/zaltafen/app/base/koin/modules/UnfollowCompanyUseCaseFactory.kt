/*
 * Builds an UnfollowCompanyUseCase for Koin from the FollowCompanyDataSource resolved in the
 * scope, the same type the follow factory looks up.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.followcompany.domain.FollowCompanyDataSource
import com.zaltafen.app.followcompany.domain.UnfollowCompanyUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object UnfollowCompanyUseCaseFactory : (Scope, DefinitionParameters)
    -> UnfollowCompanyUseCase {
  /**
   * The definition parameters are ignored.
   */
  override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters
  ): UnfollowCompanyUseCase = UnfollowCompanyUseCase(
    followCompanyDataSource = scope.get<FollowCompanyDataSource>()
  )
}
