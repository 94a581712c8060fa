/*
 * Creates an EditCvExperiencePresenter for Koin. It takes two runtime parameters, the
 * EditCvExperienceView and an ExperienceParams, followed by twelve scope-resolved collaborators.
 * These cover autocompletion, loading, saving, reviewing, deleting and validating an experience,
 * accepting suggestions, view mapping and the experience rules.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompanyUseCase
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfessionUseCase
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteSkillUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.CvExperienceRules
import com.zaltafen.app.cvedit.experience.domain.usecase.DeleteCvExperienceUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.ObtainExperienceFormUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.ObtainExperienceReviewUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.SaveEditCvExperienceUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.ValidateCvEditExperienceUseCase
import com.zaltafen.app.cvedit.experience.view.activity.EditCvExperiencePresenter
import com.zaltafen.app.cvedit.experience.view.activity.EditCvExperienceView
import com.zaltafen.app.cvedit.experience.view.activity.EditCvExperienceViewMapper
import com.zaltafen.app.cvedit.experience.view.activity.ExperienceParams
import com.zaltafen.app.suggestions.domain.AcceptSuggestionUseCase
import com.zaltafen.app.tagging.sealed.EventTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Generated Scope Callback */
object EditCvExperiencePresenterDefinition : Function2<Scope, DefinitionParameters, EditCvExperiencePresenter> {
   /**
    * The caller must supply exactly the view first and the ExperienceParams second. Each is read
    * by slot index and cast to the requested type. If a value is missing or has the wrong type,
    * resolution fails instead of building the presenter.
    */
   override fun invoke(scope: Scope, params: DefinitionParameters): EditCvExperiencePresenter {
      // The arguments are positional, with the two parameters first and the twelve lookups after
      // them. Each lookup is typed with no qualifier, so the scope needs a single default binding
      // for every one of these classes.
      return EditCvExperiencePresenter(
         params.component1<EditCvExperienceView>(),
         params.component2<ExperienceParams>(),
         scope.get<EventTracker>(null, null),
         scope.get<ObtainExperienceFormUseCase>(null, null),
         scope.get<AutocompleteProfessionUseCase>(null, null),
         scope.get<AutocompleteSkillUseCase>(null, null),
         scope.get<AutocompleteCompanyUseCase>(null, null),
         scope.get<SaveEditCvExperienceUseCase>(null, null),
         scope.get<ObtainExperienceReviewUseCase>(null, null),
         scope.get<DeleteCvExperienceUseCase>(null, null),
         scope.get<AcceptSuggestionUseCase>(null, null),
         scope.get<EditCvExperienceViewMapper>(null, null),
         scope.get<ValidateCvEditExperienceUseCase>(null, null),
         scope.get<CvExperienceRules>(null, null)
      )
   }
}
