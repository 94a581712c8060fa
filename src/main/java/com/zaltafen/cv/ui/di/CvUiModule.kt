/*
 * Registers the CV screen's view models and their mappers with Koin, built on demand. CvViewModel
 * receives a CvMapper, which in turn pulls in the three narrower mappers declared below. The AI CV
 * test flag and one-shot can be resolved by their concrete types, as AiCvTestViewModel does, and
 * also through their shared interfaces.
 */
package com.zaltafen.cv.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.OneShotFeature
import com.zaltafen.cv.ui.CvContract
import com.zaltafen.cv.ui.CvViewModel
import com.zaltafen.cv.ui.aicvtest.AiCvTestFeatureFlag
import com.zaltafen.cv.ui.aicvtest.AiCvTestOneShot
import com.zaltafen.cv.ui.aicvtest.AiCvTestViewModel
import com.zaltafen.cv.ui.state.CvCompletenessMapper
import com.zaltafen.cv.ui.state.CvEmploymentStatusMapper
import com.zaltafen.cv.ui.state.CvMapper
import com.zaltafen.cv.ui.state.CvPreferencesMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

object CvUiModule {

    /**
     * As an operator, calling CvUiModule() builds a new module each time; definitions resolve
     * lazily, so their order here does not matter.
     */
    operator fun invoke() = module {
        factory { CvContract() }
        // viewModel ties the instance to its owner's lifecycle, while each factory yields a new
        // object per get().
        viewModel {
            CvViewModel(
                cvMapper = get(),
                eventTracker = get(),
                obtainCvUseCase = get(),
                getCvSeenUseCase = get(),
                obtainCvCompletenessUseCase = get(),
                updateCvDateUseCase = get(),
                uploadAvatarUseCase = get(),
                uriToByteArrayConverter = get(),
                obtainSuggestionsUseCase = get(),
                getCvPreferencesUseCase = get(),
                countryDataSource = get(),
                searchPreferencesRadiusFeatureFlag = get()
            )
        }
        factory {
            CvMapper(
                stringProvider = get(),
                cvCompletenessMapper = get(),
                suggestionsMapper = get(),
                cvEmploymentStatusMapper = get(),
                cvPreferencesMapper = get()
            )
        }

        factory { CvCompletenessMapper(stringProvider = get()) }

        factory { CvEmploymentStatusMapper(stringProvider = get()) }

        factory {
            CvPreferencesMapper(
                stringProvider = get(),
                countryAwareResourcesProvider = get()
            )
        }
        // Each get() resolves by the parameter's type at creation time and throws if no definition
        // for it is loaded.
        factory {
            AiCvTestFeatureFlag(
                runner = get(),
                countryDataSource = get()
            )
        } bind FeatureFlag::class
        viewModel {
            AiCvTestViewModel(
                session = get(),
                countryDataSource = get(),
                aiCvTestFeatureFlag = get(),
                aiCvTestOneShot = get()
            )
        }
        // bind adds OneShotFeature as an extra lookup type, so a request for that interface can
        // receive this instance.
        factory { AiCvTestOneShot(runner = get()) } bind OneShotFeature::class
    }
}
