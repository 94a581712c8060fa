package com.zaltafen.offer.ui.model

import com.zaltafen.base.compose.components.match.MatchIndicatorType

/**
 * Minimum experience an offer asks for, with how well the candidate matches it when known.
 */
sealed interface RequiredExperience {
    data object None : RequiredExperience
    data class NonActionableExperience(val experience: String) : RequiredExperience
    data class ActionableExperience(
        val experience: String,
        val matchType: MatchIndicatorType,
    ) : RequiredExperience
}
