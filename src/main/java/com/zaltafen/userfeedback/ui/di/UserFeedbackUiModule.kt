/*
 * Koin module whose factory builds a fresh ReportInfoProvider, injecting its two providers, per
 * request.
 */
package com.zaltafen.userfeedback.ui.di

import com.zaltafen.userfeedback.ui.ReportInfoProvider
import org.koin.dsl.module

object UserFeedbackUiModule {

    operator fun invoke() = module {
        factory { ReportInfoProvider(stringProvider = get(), appVersionProvider = get()) }
    }
}
