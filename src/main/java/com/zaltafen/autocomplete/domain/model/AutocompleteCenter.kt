package com.zaltafen.autocomplete.domain.model

/**
 * An autocomplete suggestion for a center; it carries only the name.
 */
data class AutocompleteCenter(val name: String)
