package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.suggestions.data.di.SuggestionsDataModule
import com.zaltafen.suggestions.domain.di.SuggestionsDomainModule
import com.zaltafen.suggestions.ui.di.SuggestionsUiComposeModule

/**
 * Koin modules for suggestions; the UI layer uses the Compose module.
 */
val suggestionsModules =
    listOf(
        SuggestionsDataModule(),
        SuggestionsDomainModule(),
        SuggestionsUiComposeModule(),
    )
