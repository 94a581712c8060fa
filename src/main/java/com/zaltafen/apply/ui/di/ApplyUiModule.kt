/*
 * Declares the Koin definitions for the apply screen: a mapper, the view model, and the activity
 * result contract that opens the screen.
 */
package com.zaltafen.apply.ui.di

import com.zaltafen.apply.ui.navigation.OfferApplyContract
import com.zaltafen.apply.ui.screen.ApplyUiMapper
import com.zaltafen.apply.ui.screen.ApplyViewModel
import com.zaltafen.personalcv.domain.DeleteCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.DownloadCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.UploadCandidatePersonalCvUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal object ApplyUiModule {
    /**
     * Calling the object builds a new module on each call.
     */
    operator fun invoke() = module {
        factory { ApplyUiMapper(get(), get()) }
        // Only the three CV use cases are given explicit types; Koin infers every other argument
        // from the constructor parameter types.
        viewModel {
            ApplyViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get<UploadCandidatePersonalCvUseCase>(),
                get<DownloadCandidatePersonalCvUseCase>(),
                get<DeleteCandidatePersonalCvUseCase>(),
                get(),
                get(),
            )
        }
        factory { OfferApplyContract() }
    }
}
