/*
 * Prepends a company named defaultValue unless a name already matches it ignoring case, e.g.
 * "acme" against "ACME".
 */
package com.zaltafen.autocomplete.domain.model

fun List<AutocompleteCompany>.withDefault(defaultValue: String): List<AutocompleteCompany> {
    return if (this.map { it.name }.any { it.equals(defaultValue, ignoreCase = true) }) {
        this
    } else {
        listOf(AutocompleteCompany(defaultValue)) + this
    }
}
