/*
 * Runs a screen that adds a new CV skill or edits an existing one; the mode is chosen once from
 * params. onInit fetches the skill levels and emits Loading, then a Success state built for that
 * mode. The name, level and experience callbacks change that state only while it is Success and
 * return Loading unchanged. Name changes also fetch autocomplete suggestions. Saving and deleting
 * set isLoading, call their use case, and then either flag errors or track analytics and emit
 * Close.
 */
package com.zaltafen.skill.ui.editcvskill

import com.zaltafen.autocomplete.domain.ObtainAutocompleteSkillsUseCase
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.model.CvExperience
import com.zaltafen.cv.domain.usecase.ObtainCvUseCase
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.experience.domain.events.MyCvExperienceSkillsUpdated
import com.zaltafen.experience.domain.events.MyCvExperienceUpdated
import com.zaltafen.skill.domain.CvSkill
import com.zaltafen.skill.domain.DeleteCvSkillUseCase
import com.zaltafen.skill.domain.ObtainSkillLevelsListUseCase
import com.zaltafen.skill.domain.SaveCvSkillError
import com.zaltafen.skill.domain.SaveCvSkillResult
import com.zaltafen.skill.domain.SaveCvSkillUseCase
import com.zaltafen.skill.domain.SelectExperiencesToAddSkillUseCase
import com.zaltafen.skill.domain.events.MyCvSkillsUpdated

/**
 * Every state change goes through emitSuccess or updateIfSuccess, and one-off UI actions go
 * through emitSideEffect.
 */
class EditCvSkillViewModel(
    private val params: EditCvSkillParams,
    private val obtainSkillLevelsListUseCase: ObtainSkillLevelsListUseCase,
    private val obtainCvUseCase: ObtainCvUseCase,
    private val selectExperiencesToAddSkillUseCase: SelectExperiencesToAddSkillUseCase,
    private val autocompleteSkillsUseCase: ObtainAutocompleteSkillsUseCase,
    private val saveCvSkillUseCase: SaveCvSkillUseCase,
    private val deleteCvSkillUseCase: DeleteCvSkillUseCase,
    private val eventTracker: EventTracker
) : BaseViewModel<Unit, EditCvSkillState, EditCvSkillSideEffect>() {


    override fun onInit() {
        launch {
            // Loading is shown until initAddMode or initEditMode replaces it with Success, so
            // earlier user callbacks change nothing.
            emitSuccess(EditCvSkillState.Loading)
            // The levels are fetched once and passed to both modes, so the level picker and
            // edit-mode lookup use the same list.
            val levels = obtainSkillLevelsListUseCase
                .obtainSkillLevelsList()
                .itemsWithoutSelectItem()
            // The when is exhaustive over the two params cases, so each new mode must be handled
            // here and in toTrackingStatus.
            when (params) {
                EditCvSkillParams.Add -> initAddMode(levels)
                is EditCvSkillParams.Edit -> initEditMode(params, levels)
            }
        }
    }

    private suspend fun initAddMode(levels: List<DictionaryItem>) {
        // A failed CV load (Left) or a null experience list both give an empty list, so the screen
        // then offers no experiences.
        val experiences = obtainCvUseCase.obtainCv().toRightValueOrNull()?.experience.orEmpty()
        // A null id marks a skill not yet stored; onDeleteConfirmed skips deletion for it.
        val skill = SkillState(id = null, name = "", level = null)
        // The use case decides which experiences are offered; each one is wrapped so its checkbox
        // state can be toggled.
        val selectableExperiences = selectExperiencesToAddSkillUseCase
            .selectExperiencesToAddSkill(experiences)
            .map { it.toState() }

        emitSuccess(
            EditCvSkillState.Success(
                skill = skill,
                originalSkill = null,
                levels = levels,
                allowDelete = false,
                allowEditName = true,
                allowSaveToExperiences = true,
                experiences = selectableExperiences
            )
        )
    }

    /**
     * Expects a non-null title and falls back to an empty company. It keeps the whole CvExperience
     * so onSkillSave can pass it to the save use case.
     */
    private fun CvExperience.toState() = ExperienceState(
        id = id,
        jobTitle = title!!,
        company = company ?: "",
        experience = this
    )

    /**
     * The level is resolved by id against the fetched list. first throws if skill.levelId matches
     * none of them. originalSkill starts equal to skill, and no experiences are offered in this
     * mode.
     */
    private fun initEditMode(skill: EditCvSkillParams.Edit, levels: List<DictionaryItem>) {
        fun DictionaryItem.isSelected() = id == skill.levelId

        val skillState = SkillState(
            id = skill.id,
            name = skill.name,
            level = levels.first { it.isSelected() }
        )

        emitSuccess(
            EditCvSkillState.Success(
                skill = skillState,
                originalSkill = skillState,
                levels = levels,
                allowDelete = true,
                allowEditName = false,
                allowSaveToExperiences = false
            )
        )
    }

    /**
     * Typing clears missingName at once, even before the next save attempt checks the name again.
     */
    fun onNameChanged(name: String) {
        launch {
            updateIfSuccess { state ->
                when (state) {
                    is EditCvSkillState.Success -> state.copy(
                        skill = state.skill.copy(name = name),
                        missingName = false
                    )
                    EditCvSkillState.Loading -> state
                }
            }
            // Runs after the state update in the same coroutine, so the name is stored before the
            // network lookup.
            updateSuggestions(name)
        }
    }

    /**
     * A null level is ignored: the previous level and missingLevel stay as they were.
     */
    fun onLevelChanged(level: DictionaryItem?) {
        launch {
            updateIfSuccess { state ->
                when (state) {
                    is EditCvSkillState.Success ->
                        level?.let {
                            state.copy(
                                skill = state.skill.copy(level = it),
                                missingLevel = false
                            )
                        } ?: state
                    EditCvSkillState.Loading -> state
                }
            }
        }
    }

    /**
     * Entries are matched by id, so every entry with that id gets the new checked value and all
     * others keep theirs.
     */
    fun onExperienceToggle(experience: ExperienceState, checked: Boolean) {
        launch {
            updateIfSuccess { state ->
                when (state) {
                    is EditCvSkillState.Success -> {
                        state.copy(
                            experiences = state.experiences.map { exp ->
                                if (exp.id == experience.id)
                                    exp.copy(selected = checked)
                                else
                                    exp
                            }
                        )
                    }
                    EditCvSkillState.Loading -> state
                }
            }
        }
    }

    /**
     * A failed lookup yields an empty list, which clears the suggestions shown for the previous
     * text.
     */
    private suspend fun updateSuggestions(name: String) {
        val suggestions = autocompleteSkillsUseCase
            .obtainAutocompleteSkills(name)
            .toRightValueOrNull().orEmpty()

        updateIfSuccess { state ->
            when (state) {
                is EditCvSkillState.Success -> state.copy(suggestedSkills = suggestions)
                EditCvSkillState.Loading -> state
            }
        }
    }

    /**
     * Does nothing unless the current content is Success. In edit mode no experiences are offered,
     * so selectedExperiences is empty there.
     */
    fun onSkillSave() {
        launch {
            (getContent() as? EditCvSkillState.Success)?.let { state ->
                val selectedExperiences = state.experiences
                    .filter { it.selected }
                    .map { it.experience }

                // isLoading stays true until onSkillSaveError or onSkillSaved resets it; a Loading
                // state at that point leaves it unchanged.
                emitSuccess(state.copy(isLoading = true))
                // Only the name and level are sent; the skill id is not part of CvSkill.
                val result = saveCvSkillUseCase.saveCvSkill(
                    cvSkill = CvSkill(
                        name = state.skill.name,
                        level = state.skill.level
                    ),
                    experiences = selectedExperiences
                )
                // Left carries the validation and global errors. Right means the save succeeded,
                // and the pre-save state snapshot is passed on for tracking.
                when (result) {
                    is Either.Left -> onSkillSaveError(result.left)
                    is Either.Right -> onSkillSaved(state)
                }
            }
        }
    }

    /**
     * Both flags are recomputed from this error set alone, so a field fixed since the last attempt
     * loses its flag. Errors can combine: a missing name and a missing level set both flags.
     */
    private fun onSkillSaveError(result: SaveCvSkillResult.Error) {
        val hasMissingName = SaveCvSkillError.MissingMandatoryFieldName in result.errors
        val hasMissingLevel = SaveCvSkillError.MissingMandatoryFieldLevel in result.errors

        updateIfSuccess { state ->
            when (state) {
                is EditCvSkillState.Success -> state.copy(
                    isLoading = false,
                    missingName = hasMissingName,
                    missingLevel = hasMissingLevel
                )
                EditCvSkillState.Loading -> state
            }
        }

        // GlobalError also triggers a common error, on top of any field flags set just above.
        if (SaveCvSkillError.GlobalError in result.errors)
            emitSideEffect(EditCvSkillSideEffect.CommonError)
    }

    /**
     * Uses the snapshot taken when saving began, so tracking reflects the selections at that
     * moment, not later toggles.
     */
    private fun onSkillSaved(content: EditCvSkillState.Success) {
        launch {
            eventTracker.track(
                MyCvSkillsUpdated(
                    status = params.toTrackingStatus(),
                    origin = EventOrigin.CV
                )
            )

            // Each selected experience produces two events. For example, two selected experiences
            // give one skills event plus four more.
            content.experiences.filter { it.selected }.forEach {
                trackExperienceUpdated(it.experience)
                trackExperienceSkillAdded(content.skill.name)
            }

            updateIfSuccess { state ->
                when (state) {
                    is EditCvSkillState.Success -> state.copy(isLoading = false)
                    EditCvSkillState.Loading -> state
                }
            }
            // Close is emitted only after isLoading is cleared, so a screen that stays open is not
            // left in a saving state.
            emitSideEffect(EditCvSkillSideEffect.Close(saved = true))
        }
    }

    /**
     * A missing category is sent as an empty string. The counts come from the CvExperience loaded
     * at init, before this skill was added.
     */
    private fun trackExperienceUpdated(experience: CvExperience) {
        eventTracker.track(
            MyCvExperienceUpdated(
                experienceId = experience.id,
                category = experience.category?.value.orEmpty(),
                subcategoriesCount = experience.subcategories.size,
                skillsCount = experience.expertise.size,
                origin = EventOrigin.CV,
                status = Status.EDIT
            )
        )
    }

    /**
     * Sent once for each selected experience, always with status ADD and the skill name as typed.
     */
    private fun trackExperienceSkillAdded(skill: String) {
        eventTracker.track(
            MyCvExperienceSkillsUpdated(
                status = Status.ADD,
                skill = skill,
                origin = EventOrigin.CV
            )
        )
    }

    /**
     * Only asks for confirmation; nothing is deleted until onDeleteConfirmed runs.
     */
    fun onSkillDelete(skill: SkillState) {
        emitSideEffect(EditCvSkillSideEffect.ConfirmDeleteSkill(skill))
    }

    fun onDeleteConfirmed(skill: SkillState) {
        launch {
            updateIfSuccess { state ->
                when (state) {
                    is EditCvSkillState.Success -> state.copy(isLoading = true)
                    EditCvSkillState.Loading -> state
                }
            }
            // With a null id nothing is deleted and no side effect is emitted, so isLoading set
            // just above stays true.
            skill.id?.let { id ->
                when (deleteCvSkillUseCase.deleteCvSkill(id)) {
                    is Either.Left -> {
                        // The error side effect is emitted before isLoading is cleared, so the
                        // screen stays editable after the failure.
                        emitSideEffect(EditCvSkillSideEffect.CommonError)
                        updateIfSuccess { state ->
                            when (state) {
                                is EditCvSkillState.Success -> state.copy(isLoading = false)
                                EditCvSkillState.Loading -> state
                            }
                        }
                    }
                    is Either.Right -> {
                        // isLoading is not reset on success because the screen closes.
                        emitSideEffect(EditCvSkillSideEffect.Close(saved = true))
                    }
                }
            }
        }
    }

    /**
     * Lets the skills event record whether the screen was opened to add a skill or to edit one.
     */
    private fun EditCvSkillParams.toTrackingStatus(): Status = when (this) {
        EditCvSkillParams.Add -> Status.ADD
        is EditCvSkillParams.Edit -> Status.EDIT
    }
}
