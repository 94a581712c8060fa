package com.zaltafen.suggestions.ui.model

/**
 * Unknown sits apart from Loading, so a dialog can tell "not started" from "in progress".
 */
internal enum class CvSuggestionsDialogState { Unknown, Loading, WithSuggestions, WithoutSuggestions }
