/*
 * Registers CvCoverLetterViewModel with Koin, which fills its constructor arguments from other
 * loaded definitions.
 */
package com.zaltafen.coverletter.ui_compose.di

import com.zaltafen.coverletter.ui_compose.CvCoverLetterViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

object CvCoverLetterUiModule {
    /**
     * Calling CvCoverLetterUiModule() builds a fresh Module on each call.
     */
    operator fun invoke(): Module = module {
        viewModelOf(::CvCoverLetterViewModel)
    }
}
