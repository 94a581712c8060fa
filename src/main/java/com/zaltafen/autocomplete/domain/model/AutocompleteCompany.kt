package com.zaltafen.autocomplete.domain.model

/**
 * An autocomplete suggestion for a company; it carries only the name.
 */
data class AutocompleteCompany(val name: String)
