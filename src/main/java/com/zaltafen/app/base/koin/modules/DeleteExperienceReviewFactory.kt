/*
 * A Koin definition function that creates a DeleteExperienceReviewUseCase, looking up its single
 * dependency in the calling scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.userreviews.domain.DeleteExperienceReviewUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeleteExperienceReviewFactory : (Scope, DefinitionParameters) -> DeleteExperienceReviewUseCase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteExperienceReviewUseCase {
        // Parameters passed at injection time are ignored, so every call is wired the same way.
        return DeleteExperienceReviewUseCase(scope.get())
    }
}
