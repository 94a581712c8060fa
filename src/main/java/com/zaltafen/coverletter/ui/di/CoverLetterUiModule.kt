package com.zaltafen.coverletter.ui.di

import com.zaltafen.coverletter.navigation.EditCoverLetterParams
import com.zaltafen.coverletter.ui.ApplicationCoverLettersPresenter
import com.zaltafen.coverletter.ui.CoverLetterListPresenter
import com.zaltafen.coverletter.ui.CoverLetterUiMapper
import com.zaltafen.coverletter.ui.EditCoverLetterPresenter
import com.zaltafen.coverletter.ui.mapper.CoverLetterRichItemMapper
import com.zaltafen.coverletter.ui.navigation.EditCoverLetterContract
import org.koin.core.module.Module
import org.koin.dsl.module

object CoverLetterUiModule {

    operator fun invoke(): Module = module {
        // factory, not single: every request builds a new instance.
        factory { EditCoverLetterContract() }
        factory { CoverLetterUiMapper() }
        factory { CoverLetterRichItemMapper(get(), get()) }

        // Each screen passes its own view (and the edit params) when it asks for its presenter.
        factory { (view: EditCoverLetterPresenter.View, params: EditCoverLetterParams) ->
            EditCoverLetterPresenter(view, params, get(), get(), get(), get(), get())
        }
        // Parameters are destructured by position, so callers must pass the view first.
        factory { (view: ApplicationCoverLettersPresenter.View) ->
            ApplicationCoverLettersPresenter(view, get(), get())
        }
        factory { (view: CoverLetterListPresenter.View) ->
            CoverLetterListPresenter(view, get(), get(), get())
        }
    }
}
