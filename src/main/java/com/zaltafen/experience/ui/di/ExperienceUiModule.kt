/*
 * Registers the experience-editing screen's dependencies with Koin. Invoking the object builds a
 * module that declares the screen contract, two feature flags, the editing ViewModel and a
 * one-shot dialog feature. When Koin creates the ViewModel, it looks up every collaborator by
 * explicit type, including both flags and the one-shot declared here. The flags are also exposed
 * as FeatureFlag and the one-shot as OneShotFeature, so callers asking for those wider types can
 * reach them.
 */
package com.zaltafen.experience.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.OneShotFeature
import com.zaltafen.alerts.domain.CreateAlertUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteCompaniesUseCase
import com.zaltafen.autocomplete.domain.ObtainAutocompleteJobTitlesUseCase
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.experience.domain.DeleteExperienceUseCase
import com.zaltafen.experience.domain.EditExperienceFormDataMapper
import com.zaltafen.experience.domain.ExperienceRules
import com.zaltafen.experience.domain.ExperienceValidator
import com.zaltafen.experience.domain.ObtainExperienceFormUseCase
import com.zaltafen.experience.domain.ObtainExperienceUseCase
import com.zaltafen.experience.domain.ObtainLastExperienceUseCase
import com.zaltafen.experience.domain.SaveEditExperienceUseCase
import com.zaltafen.experience.ui.EditExperienceContract
import com.zaltafen.experience.ui.EditExperienceViewModel
import com.zaltafen.experience.ui.ExperienceParams
import com.zaltafen.experience.ui.ShowExperienceDescriptionGenerateDialogOneShot
import com.zaltafen.experience.ui.experiment.EditExperienceAutocompleteFeatureFlag
import com.zaltafen.experience.ui.experiment.EditExperienceHiringSourceFeatureFlag
import com.zaltafen.experiencereview.domain.ObtainExperienceReviewUseCase
import com.zaltafen.suggestions.ObtainJobDescriptionSuggestionUseCase
import com.zaltafen.suggestions.domain.AcceptExperienceSuggestionUseCase
import com.zaltafen.suggestions.domain.ObtainJobPositionSuggestionUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object ExperienceUiModule {

    /**
     * Each call builds a fresh Module, and its definitions only take effect once that module is
     * loaded into Koin.
     */
    operator fun invoke(): Module =
            module {

                // The factory gives each request a new contract instance, so nothing is shared
                // between requests.
                factory { EditExperienceContract() }

                // bind adds FeatureFlag as a second lookup type for the same definition, while
                // get() fills the constructor argument by its inferred type.
                factory { EditExperienceAutocompleteFeatureFlag(get()) } bind FeatureFlag::class

                factory { EditExperienceHiringSourceFeatureFlag(get()) } bind FeatureFlag::class

                // The viewModel definition creates instances through the Android ViewModel
                // machinery, so one instance is kept per owner across configuration changes rather
                // than per lookup.
                viewModel {
                        // Arguments are matched by position, so the typed get calls must follow
                        // the constructor's parameter order, and the explicit types keep each
                        // lookup independent of inference.
                        EditExperienceViewModel(
                                get<ExperienceParams>(),
                                get<EditExperienceAutocompleteFeatureFlag>(),
                                get<ObtainAutocompleteJobTitlesUseCase>(),
                                get<ObtainAutocompleteCompaniesUseCase>(),
                                get<ObtainJobPositionSuggestionUseCase>(),
                                get<ObtainExperienceFormUseCase>(),
                                get<ObtainExperienceUseCase>(),
                                get<ObtainLastExperienceUseCase>(),
                                get<SaveEditExperienceUseCase>(),
                                get<AcceptExperienceSuggestionUseCase>(),
                                get<DeleteExperienceUseCase>(),
                                get<ObtainExperienceReviewUseCase>(),
                                get<CreateAlertUseCase>(),
                                get<ObtainJobDescriptionSuggestionUseCase>(),
                                get<EditExperienceFormDataMapper>(),
                                get<ExperienceValidator>(),
                                get<ExperienceRules>(),
                                get<EventTracker>(),
                                get<CountryDataSource>(),
                                get<ShowExperienceDescriptionGenerateDialogOneShot>(),
                                get<EditExperienceHiringSourceFeatureFlag>()
                        )
                }

                // single keeps one instance for the whole container, so every ViewModel receives
                // the same one-shot. Koin resolves lazily, so declaring it after the ViewModel is
                // fine.
                single { ShowExperienceDescriptionGenerateDialogOneShot(get()) } bind OneShotFeature::class
            }
}
