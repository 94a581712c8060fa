/*
 * Provides Koin with a constructor function for ObtainExperienceReviewUseCase, whose only
 * dependency is an ExperienceReviewDataSource fetched from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.experience.domain.usecase.ObtainExperienceReviewUseCase
import com.zaltafen.app.cvedit.review.domain.ExperienceReviewDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainExperienceReviewUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainExperienceReviewUseCase> {
    /**
     * The null qualifier selects the unqualified ExperienceReviewDataSource binding in this scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainExperienceReviewUseCase = ObtainExperienceReviewUseCase(
        scope.get(ExperienceReviewDataSource::class, null, null)
    )
}
