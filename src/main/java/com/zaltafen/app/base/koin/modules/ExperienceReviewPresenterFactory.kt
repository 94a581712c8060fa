/*
 * Builds an ExperienceReviewPresenter for Koin from two caller-supplied values plus several
 * dependencies looked up in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.review.view.presenter.ExperienceReviewPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExperienceReviewPresenterFactory : (Scope, DefinitionParameters) -> ExperienceReviewPresenter {

    override fun invoke(scope: Scope, params: DefinitionParameters): ExperienceReviewPresenter {
        // params[0] and params[1] map to the first two constructor parameters in order, and a
        // missing or mistyped value makes the lookup fail when the presenter is requested.
        return ExperienceReviewPresenter(
            params[0],
            params[1],
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }

}
