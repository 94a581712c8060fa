/*
 * Supplies Koin with an ApplyLastPagePresenter, taking its first two arguments positionally from
 * the definition parameters and five use cases from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.view.controller.ApplyLastPagePresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApplyLastPagePresenterFactory : Function2<Scope, DefinitionParameters, ApplyLastPagePresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ApplyLastPagePresenter {
        // The three select use cases (curriculum, cover letter, competencies) are resolved
        // separately, and each needs its own definition in the scope.
        return ApplyLastPagePresenter(
                params.component1(),
                params.component2(),
                obtainCurriculumsAndCoverLettersUseCase = scope.get(),
                selectCurriculumForApplicationUseCase = scope.get(),
                selectCoverLetterForApplicationUseCase = scope.get(),
                selectCompetenciesApplicationUseCase = scope.get(),
                obtainSuggestionsUseCase = scope.get()
        )
    }
}
