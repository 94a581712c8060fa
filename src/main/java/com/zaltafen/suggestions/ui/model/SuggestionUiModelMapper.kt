package com.zaltafen.suggestions.ui.model

import com.zaltafen.base.resources.StringProvider

class SuggestionUiModelMapper(
    private val stringProvider: StringProvider
) {
    /**
     * Empty companion object, kept so extensions can be declared on it.
     */
    companion object
}
