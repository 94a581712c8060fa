/*
 * Holds the skill text being typed and a set of autocomplete suggestions for it. Each success
 * state's skill is passed to the autocomplete use case, and the result is written back into that
 * state.
 */
package com.zaltafen.skill.ui

import androidx.lifecycle.viewModelScope
import com.zaltafen.autocomplete.domain.ObtainAutocompleteSkillsUseCase
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SkillSelectorViewModel(
    private val autocompleteSkillsUseCase: ObtainAutocompleteSkillsUseCase
) : BaseViewModel<Unit, SkillSelectorState, Unit>() {

    init {
        launchFieldChanges()
    }

    override fun onInit() {
        emitSuccess(SkillSelectorState())
    }

    fun changeSkill(skillText: String) {
        updateIfSuccess { it.copy(skill = skillText) }
    }

    /**
     * When toRightValueOrNull yields null, the suggestions become an empty set, and toSet drops
     * any duplicate suggestions.
     */
    private fun launchFieldChanges() {
        state.filterSuccess()
            .map { it.skill }
            .map { skill ->
                skill
                    .let { autocompleteSkillsUseCase.obtainAutocompleteSkills(it).toRightValueOrNull() }
                    .orEmpty()
                    .toSet()
            }
            .onEach { skills ->
                updateIfSuccess { it.copy(skillSuggestions = skills) }
            }
            .launchIn(viewModelScope)
    }
}
