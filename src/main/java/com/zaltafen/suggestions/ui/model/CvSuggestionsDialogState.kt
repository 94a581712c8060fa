/*
 * Lists the states the CV suggestions dialog can be in.
 */
package com.zaltafen.suggestions.ui.model

enum class CvSuggestionsDialogState { Unknown, Loading, WithSuggestions, WithoutSuggestions }
