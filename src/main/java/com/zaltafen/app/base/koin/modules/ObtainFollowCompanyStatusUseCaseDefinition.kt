/*
 * Creates an ObtainFollowCompanyStatusUseCase for Koin with its followCompanyDataSource dependency
 * taken from the resolving scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.followcompany.domain.FollowCompanyDataSource
import com.zaltafen.app.followcompany.domain.ObtainFollowCompanyStatusUseCase


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainFollowCompanyStatusUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainFollowCompanyStatusUseCase> {
    /**
     * The untyped scope.get() infers the requested type from the followCompanyDataSource
     * constructor parameter.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ObtainFollowCompanyStatusUseCase(
        followCompanyDataSource = scope.get()
    )
}
