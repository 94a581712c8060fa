/*
 * Registers the language UI's dependencies in a Koin module: four classes as factories, so each
 * injection builds a new instance, and the bottom-sheet view model, whose params and origin come
 * from the caller while its use cases and tracker come from the container.
 */
package com.zaltafen.language.ui.di

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.language.ui.EditLanguagePresenter
import com.zaltafen.language.ui.EditLanguageUiModelMapper
import com.zaltafen.language.ui.LanguageParams
import com.zaltafen.language.ui.bottomsheet.AddLanguageBottomSheetViewModel
import com.zaltafen.language.ui.selectlanguage.SelectLanguageContract
import com.zaltafen.language.ui.selectlanguage.SelectLanguagePresenter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object LanguageUiModule {

    /**
     * invoke lets callers write LanguageUiModule() and builds a new Module on each call.
     */
    operator fun invoke(): Module = module {
        // factoryOf fills each constructor parameter with get(), so those types must be declared
        // in a loaded module.
        factoryOf(::SelectLanguageContract)
        factoryOf(::EditLanguageUiModelMapper)
        factoryOf(::EditLanguagePresenter)
        factoryOf(::SelectLanguagePresenter)
        // Dependencies are resolved in this order, not in constructor order
        viewModel { (params: LanguageParams, origin: EventOrigin) ->
            AddLanguageBottomSheetViewModel(
                params = params,
                origin = origin,
                obtainLanguageUseCase = get(),
                saveLanguageUseCase = get(),
                acceptLanguageSuggestionUseCase = get(),
                eventTracker = get(),
                obtainLanguageLevelsListUseCase = get(),
                obtainLanguagesListUseCase = get()
            )
        }
    }
}
