/*
 * Offers two colour choices, Alert and Error, for incomplete suggestions.
 */
package com.zaltafen.signup.ui

enum class IncompleteSuggestionColor {
    Alert,
    Error
}
