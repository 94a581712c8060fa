/*
 * Lets the user attach a skill to CV experiences. On init it registers save and enable callbacks
 * with the event delegate, emits Loading, then fetches experiences and shows the non-hidden ones
 * as unselected items, or Empty. A save request collects the selected ids and passes them with the
 * origin to the use case, then notifies the delegate.
 */
package com.zaltafen.experience.skill.ui

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.cv.domain.model.CvExperience
import com.zaltafen.experience.skill.domain.ObtainExperiencesUseCase
import com.zaltafen.experience.skill.domain.SaveSkillToExperiencesUseCase

class SaveSkillToExperiencesViewModel(
    private val skillToExperiencesEventDelegate: SaveSkillToExperiencesEventDelegate,
    private val obtainExperiencesUseCase: ObtainExperiencesUseCase,
    private val saveSkillToExperiencesUseCase: SaveSkillToExperiencesUseCase,
    private val stringProvider: StringProvider,
    private val origin: EventOrigin
) : BaseViewModel<Unit, SaveSkillToExperiencesState, Unit>() {

    override fun onInit() {
        launch {
            // The callbacks are registered before loading, so a save request that arrives while
            // the state is still Loading saves nothing.
            skillToExperiencesEventDelegate.setOnSaveSkillToExperiencesRequested(::saveSkillToExperiences)
            skillToExperiencesEventDelegate.setOnEnabledChanged(::setEnabled)
            emitSuccess(SaveSkillToExperiencesState.Loading)
            loadExperiences()
        }
    }

    private suspend fun loadExperiences() {
        launch {
            // A failed fetch (Left) shows Empty rather than an error.
            when (val result = obtainExperiencesUseCase.obtainExperiences()) {
                is Either.Left -> emitSuccess(SaveSkillToExperiencesState.Empty)
                is Either.Right -> showExperiences(result.right.filterNot { it.isHidden })
            }
        }
    }

    private fun showExperiences(experiences: List<CvExperience>) {
        // Experiences with no title get no label and are dropped.
        val experienceItems = experiences.mapNotNull { experience ->
            val experienceName = experience.toLabel() ?: return@mapNotNull null
            ExperienceState(experience.id, experienceName, false)
        }
        // Empty is chosen from the input list, not from the labelled items, so two untitled
        // experiences give Success with an empty list.
        if (experiences.isEmpty()) emitSuccess(SaveSkillToExperiencesState.Empty)
        else emitSuccess(SaveSkillToExperiencesState.Success(true, experienceItems))
    }

    private suspend fun saveSkillToExperiences(skill: String) {
        // The state is disabled before the Success check, so it stays disabled while the use case
        // runs.
        setEnabled(false)
        if (getContent() is SaveSkillToExperiencesState.Success) {
            val state = getContent() as SaveSkillToExperiencesState.Success
            // Only checked items are sent; with none checked, an empty id list is still saved.
            val experienceIds = state.experiences.filter { it.selected }.map { it.id }
            saveSkillToExperiencesUseCase.saveSkillToExperiences(skill, experienceIds, origin)
            skillToExperiencesEventDelegate.saveSkillToExperiencesFinished()
        }
    }

    /**
     * A title of "Engineer" with a null company gives "Engineer"; with a company, the
     * experience_label resource is filled with title and company.
     */
    private fun CvExperience.toLabel(): String? {
        val experienceTitle = title ?: return null
        val company = company
        return if (company == null) experienceTitle
        else stringProvider.getString(
            R.string.experience_label,
            experienceTitle,
            company
        )
    }

    /**
     * Only a Success state gets the new flag; Loading and Empty pass through unchanged.
     */
    private fun setEnabled(enabled: Boolean) {
        updateIfSuccess { state ->
            if (state is SaveSkillToExperiencesState.Success) state.copy(enabled = enabled)
            else state
        }
    }

    /**
     * Matches the item by id and always rebuilds Success with enabled set back to true.
     */
    fun onExperienceToggled(experienceState: ExperienceState, checked: Boolean) {
        updateIfSuccess { state ->
            if (state !is SaveSkillToExperiencesState.Success) return@updateIfSuccess state
            SaveSkillToExperiencesState.Success(
                true,
                state.experiences.map { item ->
                    if (item.id == experienceState.id) item.copy(selected = checked)
                    else item
                }
            )
        }
    }
}
