/*
 * Koin bindings for the personal CV upload screen: a file size formatter fed by a StringProvider,
 * the picker contract, and the presenter wired to get, upload, download and delete use cases plus
 * an event tracker and session.
 */
package com.zaltafen.personalcv.ui.di

import com.zaltafen.personalcv.ui.UploadPersonalCvPresenter
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.personalcv.ui.FileSizeFormatter
import com.zaltafen.personalcv.ui.PickPersonalCvContract
import org.koin.core.module.Module
import org.koin.dsl.module

object PersonalCvUiModule {

    operator fun invoke(): Module = module {

        // Each factory makes a new instance on every lookup, so no instance is shared between
        // injections.
        factory {
            FileSizeFormatter(
                stringProvider = get<StringProvider>()
            )
        }

        factory {
            PickPersonalCvContract()
        }

        factory {
            UploadPersonalCvPresenter(
                view = get(),
                getCandidatePersonalCvUseCase = get(),
                uploadCandidatePersonalCvUseCase = get(),
                downloadCandidatePersonalCvUseCase = get(),
                deleteCandidatePersonalCvUseCase = get(),
                eventTracker = get(),
                session = get()
            )
        }
    }
}
