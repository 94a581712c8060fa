/*
 * Drives a form that adds one given skill to the user's CV, optionally linking it to CV
 * experiences and to a suggestion. On init it emits Loading, then loads the skill levels and the
 * visible, titled CV experiences into a Success state. Level picks and experience toggles rewrite
 * that Success state, and a save needs a level before anything is stored. A successful save sends
 * analytics events, accepts the suggestion when an id was given and emits Finish; a failed save
 * emits GlobalError.
 */
package com.zaltafen.skill.ui.addskillsuggestion

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.cv.domain.model.CvExperience
import com.zaltafen.cv.domain.usecase.ObtainCvUseCase
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.experience.domain.events.MyCvExperienceSkillsUpdated
import com.zaltafen.experience.domain.events.MyCvExperienceUpdated
import com.zaltafen.skill.domain.CvSkill
import com.zaltafen.skill.domain.ObtainSkillLevelsListUseCase
import com.zaltafen.skill.domain.SaveCvSkillUseCase
import com.zaltafen.skill.domain.events.MyCvSkillsUpdated
import com.zaltafen.suggestions.domain.AcceptSkillSuggestionUseCase

class AddSkillViewModel(
    private val skill: String,
    private val suggestionId: String?,
    private val origin: EventOrigin,
    private val obtainSkillLevelsListUseCase: ObtainSkillLevelsListUseCase,
    private val saveCvSkillUseCase: SaveCvSkillUseCase,
    private val obtainCvUseCase: ObtainCvUseCase,
    private val acceptSkillSuggestionUseCase: AcceptSkillSuggestionUseCase,
    private val stringProvider: StringProvider,
    private val eventTracker: EventTracker,
) : BaseViewModel<Unit, AddSkillSuggestionState, AddSkillSuggestionSideEffect>() {

    override fun onInit() {
        launch {
            emitSuccess(AddSkillSuggestionState.Loading)
            loadForm()
        }
    }

    private suspend fun loadForm() {
        // Levels are fetched before the CV, and their result is used directly with no failure
        // branch.
        val levels = obtainSkillLevelsListUseCase.obtainSkillLevelsList().itemsWithoutSelectItem()
        // If the CV cannot be obtained, the form still opens with an empty experience list rather
        // than an error.
        val experiences: List<ExperienceState> = when (val cvResult = obtainCvUseCase.obtainCv()) {
            is Either.Left -> emptyList()
            is Either.Right -> {
                // Hidden experiences and those without a title are dropped, so the non-null
                // assertion on the title below always holds; a missing company becomes an empty
                // string in the label.
                cvResult.right.experience
                    .filter { !it.isHidden && it.title != null }
                    .map { experience ->
                        ExperienceState(
                            label = stringProvider.getString(
                                com.zaltafen.skill.ui.R.string.add_skill_suggestion_experiences_label,
                                experience.title!!,
                                experience.company ?: "",
                            ),
                            id = experience.id,
                            selected = false,
                            experience = experience,
                        )
                    }
            }
        }
        // The form starts with no level and no experience selected, so saving straight away raises
        // the missing-level error.
        emitSuccess(
            AddSkillSuggestionState.Success(
                skill = skill,
                levels = levels,
                level = null,
                experiences = experiences,
            )
        )
    }

    fun onLevelSelected(dictionaryItem: DictionaryItem) {
        launch {
            updateIfSuccess {
                when {
                    // Choosing any level clears a missing-level error raised by an earlier save.
                    it is AddSkillSuggestionState.Success -> it.copy(level = dictionaryItem, missingLevelError = false)
                    else -> it
                }
            }
        }
    }

    fun onExperienceToggle(experienceState: ExperienceState, checked: Boolean) {
        launch {
            updateIfSuccess {
                when {
                    it is AddSkillSuggestionState.Success -> it.copy(
                        experiences = it.experiences.map {
                            // Entries are matched by id, so only the toggled one changes; for
                            // example, toggling id "b" with checked true in [a, b] selects only b.
                            when (it.id == experienceState.id) {
                                true -> it.copy(selected = checked)
                                else -> it
                            }
                        },
                    )
                    else -> it
                }
            }
        }
    }

    fun onSaveClicked() {
        launch {
            (getContent() as? AddSkillSuggestionState.Success)?.also { currentContent ->
                emitSuccess(currentContent.copy(missingLevelError = false))
                // The error flag was just cleared above, so it is only shown again when the level
                // is still missing.
                when (currentContent.level) {
                    // With no level chosen, nothing is saved and the level error is
                    // raised.
                    null -> emitSuccess(currentContent.copy(missingLevelError = true))
                    else -> saveSkill(currentContent)
                }
            }
        }
    }

    private suspend fun saveSkill(currentContent: AddSkillSuggestionState.Success) {
        // Only the checked experiences are linked to the skill and later tracked.
        val selectedExperiences = currentContent.experiences.filter { it.selected }
        val skill = CvSkill(name = skill, level = currentContent.level)
        // On failure the state is re-emitted with no error flag, GlobalError is sent, and no
        // events are tracked.
        when (saveCvSkillUseCase.saveCvSkill(skill, selectedExperiences.map { it.experience })) {
            is Either.Left ->
                emitSuccess(currentContent.copy(missingLevelError = false)).also {
                    emitSideEffect(AddSkillSuggestionSideEffect.GlobalError)
                }
            is Either.Right -> {
                // One skills event is sent, then two events for each selected experience; with two
                // experiences selected, five events are tracked.
                eventTracker.track(MyCvSkillsUpdated(Status.ADD, suggestionId, origin))
                selectedExperiences.forEach {
                    trackExperienceUpdated(it.experience, origin)
                    trackExperienceSkillAdded(this.skill, origin, suggestionId)
                }

                // The suggestion is accepted only when an id exists, and Finish is emitted without
                // checking that call's result.
                suggestionId?.let {
                    acceptSkillSuggestionUseCase.acceptSuggestion(it)
                }
                emitSideEffect(AddSkillSuggestionSideEffect.Finish)
            }
        }
    }

    private fun trackExperienceUpdated(
        experience: CvExperience,
        origin: EventOrigin,
    ) {
        // Counts come from the experience as loaded with the form, and this event always carries a
        // null suggestion id even when the screen has one; a missing category becomes an empty
        // string.
        val event = MyCvExperienceUpdated(
            experienceId = experience.id,
            category = experience.category?.value ?: "",
            subcategoriesCount = experience.subcategories.size,
            skillsCount = experience.expertise.size,
            origin = origin,
            status = Status.EDIT,
            suggestionId = null,
        )
        eventTracker.track(event)
    }

    private fun trackExperienceSkillAdded(
        skillName: String,
        origin: EventOrigin,
        suggestionId: String?,
    ) {
        // Unlike the experience event, this one forwards the screen's suggestion id.
        eventTracker.track(
            MyCvExperienceSkillsUpdated(
                status = Status.ADD,
                skill = skillName,
                origin = origin,
                suggestionId = suggestionId,
            )
        )
    }
}
