package com.zaltafen.offer.ui.model

/**
 * Skills an offer asks for: split by whether the candidate has them when a match is known.
 */
sealed interface RequiredSkills {
    data object None : RequiredSkills
    data class NonActionableSkills(val skills: List<String>) : RequiredSkills
    data class ActionableSkills(
        val matchingSkills: List<String>,
        val nonMatchingSkills: List<String>,
    ) : RequiredSkills
}
