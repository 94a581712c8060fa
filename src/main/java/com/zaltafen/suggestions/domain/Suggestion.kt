/*
 * Sealed root for suggestion types; subtypes must share this package and supply an id.
 */
package com.zaltafen.suggestions.domain

sealed class Suggestion(open val id: String)
