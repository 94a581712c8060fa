/*
 * Keeps the skill selector state: each edit replaces the skill text, and a collector on the state
 * turns every skill text into a set of autocomplete suggestions that it writes back into the same
 * state.
 */
package com.zaltafen.skill.ui.skillsection

import androidx.lifecycle.viewModelScope
import com.zaltafen.autocomplete.domain.ObtainAutocompleteSkillsUseCase
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class SkillSelectorViewModel(
    private val autocompleteSkillsUseCase: ObtainAutocompleteSkillsUseCase
) : BaseViewModel<Unit, SkillSelectorState, Unit>() {

    init {
        // Collection starts in the constructor, so skill edits get suggestions as soon as a
        // success state exists.
        launchFieldChanges()
    }

    override fun onInit() {
        emitSuccess(SkillSelectorState())
    }

    fun changeSkill(skillText: String) {
        updateIfSuccess { it.copy(skill = skillText) }
    }

    // Looks up suggestions for each skill text and stores them in the state; a failed lookup gives none.
    private fun launchFieldChanges() {
        state
            .filterSuccess()
            .map { it.skill }
            .map { autocompleteSkillsUseCase.obtainAutocompleteSkills(it).toRightValueOrNull().orEmpty().toSet() }
            .onEach { updateIfSuccess { state -> state.copy(skillSuggestions = it) } }
            .launchIn(viewModelScope)
    }
}
