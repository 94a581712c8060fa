/*
 * Supplies a Koin definition lambda that builds SaveExperienceReviewUseCase from a validator and a
 * review data source resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.review.domain.ExperienceReviewDataSource
import com.zaltafen.app.cvedit.review.domain.usecase.SaveExperienceReviewUseCase
import com.zaltafen.app.cvedit.review.view.presenter.ExperienceReviewValidator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The validator is fetched by explicit type, while the review data source type is inferred from
 * its constructor parameter. The suppression covers that explicit argument.
 */
@Suppress("RemoveExplicitTypeArguments")
internal val SaveExperienceReviewUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
    SaveExperienceReviewUseCase(
        validator = scope.get<ExperienceReviewValidator>(),
        reviewDataSource = scope.get()
    )
}
