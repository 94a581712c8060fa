/*
 * Koin definition for ExperienceReviewValidator.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.review.view.presenter.ExperienceReviewValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The validator takes no dependencies and ignores parameters, so every resolution behaves the same
 * way.
 */
internal object DefaultExperienceReviewValidator : Function2<Scope, DefinitionParameters, ExperienceReviewValidator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExperienceReviewValidator {
        // Each invocation of this function constructs a new validator.
        return ExperienceReviewValidator()
    }

}
