package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.suggestions.data.di.SuggestionsDataModule
import com.zaltafen.suggestions.domain.di.SuggestionsDomainModule
import com.zaltafen.suggestions.ui.di.SuggestionsUiComposeModule
import com.zaltafen.suggestions.ui.di.SuggestionsUiModule

/**
 * Koin modules for suggestions; the UI layer has the Compose module and the one of the CV tab's
 * suggestions fragment.
 */
val suggestionsModules =
    listOf(
        SuggestionsDataModule(),
        SuggestionsDomainModule(),
        SuggestionsUiComposeModule(),
        SuggestionsUiModule(),
    )
