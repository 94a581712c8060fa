package com.zaltafen.suggestions.ui.model

/**
 * One value per Suggestion subtype, matching the branches in SuggestionUiMapper.toUiModel.
 */
internal enum class SuggestionUiType { EXPERIENCE, EDUCATION, NATIVE_LANGUAGE, LANGUAGE, SKILL }
