/*
 * Maps where a suggestion appeared to the string sent as suggestion_origin.
 */
package com.zaltafen.suggestions.events

enum class SuggestionOrigin(val value: String) {
    CV("cv"),
    SIGNUP("signup")
}
