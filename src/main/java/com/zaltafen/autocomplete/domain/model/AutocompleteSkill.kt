package com.zaltafen.autocomplete.domain.model

/**
 * An autocomplete suggestion for a skill; it carries only the name.
 */
data class AutocompleteSkill(val name: String)
