/*
 * Lists the four categories that a SuggestionUiModel's type can take.
 */
package com.zaltafen.suggestions.ui.model

enum class SuggestionUiModelType {
    EXPERIENCE, EDUCATION, NATIVE_LANGUAGE, LANGUAGE
}
