/*
 * Registers the education editing screen's objects with Koin so they are built when requested. The
 * view model draws its use cases, mappers and tracker from the container, including the UI mapper
 * declared further down. Declaration order does not matter, because each get() is resolved only
 * when the object is created.
 */
package com.zaltafen.education.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.education.domain.EducationMapper
import com.zaltafen.education.domain.usecase.DeleteEducationUseCase
import com.zaltafen.education.domain.usecase.EditEducationUseCase
import com.zaltafen.education.domain.usecase.ObtainAvailableCourseForEducationLevelUseCase
import com.zaltafen.education.domain.usecase.ObtainEditCvEducationFormUseCase
import com.zaltafen.education.ui.EditEducationComposeFeatureFlag
import com.zaltafen.education.ui.EditEducationViewModel
import com.zaltafen.education.ui.EducationParams
import com.zaltafen.education.ui.EducationUiMapper
import com.zaltafen.education.ui.educationcourse.EditEducationSelectCourseContract
import com.zaltafen.education.ui.educationcourse.EditEducationSelectCoursePresenter
import com.zaltafen.suggestions.domain.AcceptEducationSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectEducationSuggestionUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal object EducationUiModule {

    /**
     * Builds a new Module on every call, so callers should load the result once rather than
     * invoking it repeatedly.
     */
    fun invoke(): Module = module {

        // The bind makes this flag resolvable both by its own class and as a FeatureFlag, so
        // lookups by the FeatureFlag type can include it.
        factory { EditEducationComposeFeatureFlag(featureFlagRunner = get<FeatureFlagRunner>()) } bind FeatureFlag::class

        // The three get() calls are typed by the presenter's constructor parameters, so each type
        // must already be registered somewhere in the loaded modules.
        factory { EditEducationSelectCoursePresenter(get(), get(), get()) }

        factory { EditEducationSelectCourseContract() }

        // Koin's viewModel keeps one instance per ViewModel owner, unlike the factories here,
        // which build a new object on every request.
        viewModel {
            EditEducationViewModel(
                params = get<EducationParams>(),
                obtainEditCvEducationFormUseCase = get<ObtainEditCvEducationFormUseCase>(),
                obtainAvailableCourseForEducationLevelUseCase = get<ObtainAvailableCourseForEducationLevelUseCase>(),
                editEducationUseCase = get<EditEducationUseCase>(),
                deleteEducationUseCase = get<DeleteEducationUseCase>(),
                acceptEducationSuggestionUseCase = get<AcceptEducationSuggestionUseCase>(),
                rejectEducationSuggestionUseCase = get<RejectEducationSuggestionUseCase>(),
                educationMapper = get<EducationMapper>(),
                educationUiMapper = get<EducationUiMapper>(),
                eventTracker = get<EventTracker>()
            )
        }

        // Because this is a factory, each view model receives its own mapper instance.
        factory {
            EducationUiMapper(
                obtainAvailableCourseForEducationLevelUseCase = get<ObtainAvailableCourseForEducationLevelUseCase>(),
                dictionaryDataSource = get<DictionaryDataSource>()
            )
        }
    }
}
