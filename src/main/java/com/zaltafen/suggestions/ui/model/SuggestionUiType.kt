/*
 * Tags each mapped suggestion with one of five display categories.
 */
package com.zaltafen.suggestions.ui.model

enum class SuggestionUiType { EXPERIENCE, EDUCATION, NATIVE_LANGUAGE, LANGUAGE, SKILL }
