/*
 * Carries nothing but an id, which it passes up to Suggestion.
 */
package com.zaltafen.suggestions.domain

class NativeLanguageSuggestion(
    override val id: String
) : Suggestion(id)
