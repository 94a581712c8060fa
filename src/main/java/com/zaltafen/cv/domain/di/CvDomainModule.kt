/*
 * Builds the Koin module for the CV domain layer. Every definition is a factory, so each
 * resolution creates a new instance. The use cases and one feature flag get their dependencies
 * through get().
 */
package com.zaltafen.cv.domain.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.cv.domain.experiment.LanguageSuggestionBottomSheetFeatureFlag
import com.zaltafen.cv.domain.experiment.SplitEmploymentStatusAndPreferencesFeatureFlag
import com.zaltafen.cv.domain.usecase.ObtainCvUseCase
import com.zaltafen.cv.domain.usecase.UpdateCvDateUseCase
import com.zaltafen.cv.domain.usecase.UploadAvatarUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object CvDomainModule {

    fun invoke(): Module {
        return module {
            // This flag takes no constructor arguments and is registered only under its own type.
            factory {
                SplitEmploymentStatusAndPreferencesFeatureFlag()
            }
            factory {
                ObtainCvUseCase(
                    cvDataSource = get(),
                    cvAttributeTracker = get()
                )
            }
            factory {
                UpdateCvDateUseCase(
                    cvDataSource = get()
                )
            }
            factory {
                UploadAvatarUseCase(
                    cvDataSource = get()
                )
            }
            // bind adds FeatureFlag as a second type that this definition can be resolved by.
            factory {
                LanguageSuggestionBottomSheetFeatureFlag(
                    featureFlagRunner = get()
                )
            } bind FeatureFlag::class
        }
    }
}
