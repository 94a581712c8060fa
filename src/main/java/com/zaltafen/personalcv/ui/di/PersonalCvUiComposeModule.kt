/*
 * A Koin module that builds UploadPersonalCvViewModel, resolving its six constructor arguments by
 * type. Calling the object returns a new Module each time.
 */
package com.zaltafen.personalcv.ui.di

import com.zaltafen.personalcv.ui.UploadPersonalCvViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object PersonalCvUiComposeModule {
    operator fun invoke(): Module = module {
        viewModel {
            UploadPersonalCvViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
