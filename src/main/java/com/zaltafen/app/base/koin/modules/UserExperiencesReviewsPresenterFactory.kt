/*
 * Creates a UserExperiencesReviewsPresenter for Koin: its view is the first definition parameter,
 * and the tracker, two use cases and mapper come from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.userreviews.view.UserExperiencesReviewsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Being internal, this factory is visible only within its Kotlin module.
 */
internal object UserExperiencesReviewsPresenterFactory : Function2<Scope, DefinitionParameters, UserExperiencesReviewsPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): UserExperiencesReviewsPresenter {
        return UserExperiencesReviewsPresenter(
                view = params.component1(),
                eventTracker = scope.get(),
                obtainUserExperiencesReviewsUseCase = scope.get(),
                deleteExperienceReviewUseCase = scope.get(),
                userExperienceViewMapper = scope.get()
        )
    }
}
