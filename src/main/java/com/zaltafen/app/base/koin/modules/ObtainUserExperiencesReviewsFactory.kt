/*
 * Creates an ObtainUserExperiencesReviewsUseCase for Koin, supplying its single dependency from
 * the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.userreviews.domain.ObtainUserExperiencesReviewsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ObtainUserExperiencesReviewsFactory : (Scope, DefinitionParameters) -> ObtainUserExperiencesReviewsUseCase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainUserExperiencesReviewsUseCase {
        // The parameters argument goes unused.
        return ObtainUserExperiencesReviewsUseCase(scope.get())
    }
}
