/*
 * Registers the suggestions presenter, its UI model mapper and two one-shot classes with Koin as
 * factories, so each request builds a new instance with constructor arguments resolved by Koin.
 */
package com.zaltafen.suggestions.ui.di

import com.zaltafen.suggestions.ui.SuggestionsPresenter
import com.zaltafen.suggestions.ui.model.SuggestionUiModelMapper
import com.zaltafen.suggestions.ui.oneshot.ShowSuggestionsReadyAvailableOneShot
import com.zaltafen.suggestions.ui.oneshot.ShowSuggestionsReadyEmptyOneShot
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object SuggestionsUiModule {
    /**
     * Each call of SuggestionsUiModule() builds a new Module.
     */
    operator fun invoke(): Module = module {
        factoryOf(::SuggestionsPresenter)
        factoryOf(::SuggestionUiModelMapper)
        factoryOf(::ShowSuggestionsReadyAvailableOneShot)
        factoryOf(::ShowSuggestionsReadyEmptyOneShot)
    }
}
