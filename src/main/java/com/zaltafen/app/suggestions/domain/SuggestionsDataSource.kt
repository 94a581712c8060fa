/*
 * Declares the suspend calls the use cases depend on: listing experience suggestions, and
 * accepting or rejecting one by id.
 */
package com.zaltafen.app.suggestions.domain

interface SuggestionsDataSource {

    suspend fun obtainExperienceSuggestions(): List<ExperienceSuggestion>

    suspend fun acceptSuggestion(suggestionId: String)

    suspend fun rejectSuggestion(suggestionId: String)
}
