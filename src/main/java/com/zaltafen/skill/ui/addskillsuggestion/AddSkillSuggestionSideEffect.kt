/*
 * One-off events for the add-skill-suggestion screen: a global error or finish.
 */
package com.zaltafen.skill.ui.addskillsuggestion

sealed class AddSkillSuggestionSideEffect {
    data object GlobalError : AddSkillSuggestionSideEffect()
    data object Finish : AddSkillSuggestionSideEffect()
}
