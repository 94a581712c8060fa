/*
 * Runs a form that adds or edits one CV skill, keeping the name and level being entered in a UI
 * model that each field callback replaces with an updated copy. onInit fetches the skill levels,
 * builds that model from params and then switches the view out of loading mode. Save and delete
 * put the view back into loading mode, call their use case and then close the view. A failed save
 * instead re-enables the form in add or edit mode. Analytics events are tracked when the form is
 * shown and after a successful save.
 */
package com.zaltafen.app.cvedit.skill.view

import com.zaltafen.app.cvedit.skill.domain.DeleteCvSkillUseCase
import com.zaltafen.app.cvedit.skill.domain.ObtainSkillLevelsListLegacyUseCase
import com.zaltafen.app.cvedit.skill.domain.SaveCvSkillError
import com.zaltafen.app.cvedit.skill.domain.SaveCvSkillResult
import com.zaltafen.app.cvedit.skill.domain.SaveCvSkillUseCase
import com.zaltafen.app.cvedit.skill.experiment.SaveCvSkillToExperiencesFeatureFlag
import com.zaltafen.app.tagging.sealed.MyCvSkillsFormViewed
import com.zaltafen.app.tagging.sealed.MyCvSkillsUpdated
import com.zaltafen.autocomplete.domain.ObtainAutocompleteSkillsUseCase
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.experience.skill.ui.SaveSkillToExperiencesEventDelegate
import com.zaltafen.skill.ui.editcvskill.EditCvSkillParams

class EditCvSkillPresenter(
    view: EditCvSkillPresenter.View,
    val params: EditCvSkillParams,
    private val obtainSkillLevelsListLegacyUseCase: ObtainSkillLevelsListLegacyUseCase,
    private val saveCvSkillUseCase: SaveCvSkillUseCase,
    private val deleteCvSkillUseCase: DeleteCvSkillUseCase,
    private val autocompleteSkillUseCase: ObtainAutocompleteSkillsUseCase,
    private val eventTracker: EventTracker,
    private val saveCvSkillToExperiencesFeatureFlag: SaveCvSkillToExperiencesFeatureFlag,
    private val saveSkillToExperiencesEventDelegate: SaveSkillToExperiencesEventDelegate
) : BasePresenter<EditCvSkillPresenter.View, EditCvSkillParams>(view) {

    /**
     * Assigned only by setupAddSkill or setupEditSkill inside onInit; because it is lateinit, any
     * callback that reads it before then throws.
     */
    private lateinit var skillUiModel: EditCvSkillUiModel

    fun onInit() = launch {
        // Levels are fetched first so the edit path can resolve params.levelId against this same
        // dictionary.
        val skillLevels = obtainSkillLevelsListLegacyUseCase.obtainSkillLevelsList()

        view?.setLoadingMode()
        view?.setSkillLevelsList(skillLevels.itemsWithoutSelectItem())
        // Hidden by default; only the add path with the feature flag enabled shows the
        // experience-skills section again.
        view?.hideExperienceskills()

        when (params) {
            EditCvSkillParams.Add -> setupAddSkill()
            is EditCvSkillParams.Edit -> setupEditSkill(params, skillLevels)
        }

        // Ends the loading mode set above, once the model exists and the view can accept edits.
        enableForm()
        setupAutocomplete()
    }

    override fun onStart() {
        super.onStart()
        eventTracker.track(MyCvSkillsFormViewed())
    }

    private fun setupAddSkill() {
        skillUiModel = EditCvSkillUiModel()

        if (saveCvSkillToExperiencesFeatureFlag.isEnabled()) {
            view?.showExperienceSkills(saveSkillToExperiencesEventDelegate)
        } else {
            view?.hideExperienceskills()
        }
    }

    private fun setupEditSkill(params: EditCvSkillParams.Edit, skillsLevels: Dictionary) {
        skillUiModel = EditCvSkillUiModel(
            skillName = params.name,
            level = skillsLevels.findById(params.levelId)
        )

        view?.showSkill(skillUiModel)
    }

    fun onLevelItemSelected(item: DictionaryItem) = launch {
        // copy keeps the skill name, so level and name edits can arrive in any order.
        skillUiModel = skillUiModel.copy(level = item)
    }

    fun onSkillNameChanged(skillName: String) = launch {
        skillUiModel = skillUiModel.copy(skillName = skillName)
    }

    fun onSaveRequested() = launch {
        view?.setLoadingMode()
        try {
            val result = saveCvSkillUseCase.saveCvSkill(skillUiModel.toDomain())

            // Any result other than Error counts as success.
            when (result) {
                is SaveCvSkillResult.Error -> {
                    enableForm()
                    view?.showErrors(result.errors)
                }
                else -> {
                    eventTracker.track(MyCvSkillsUpdated(params.toTrackingStatus()))
                    // Passes the name that was just saved, taken from the current model.
                    saveSkillToExperiencesEventDelegate.saveSkillToExperiences(skillUiModel.skillName)
                    view?.close()
                }
            }
        } catch (ex: ApiRuntimeControlledException) {
            enableForm()
            throw ex
        }
    }

    fun onDeleteRequested() = launch {
        view?.showDeleteConfirmation(skillUiModel.skillName)
    }

    fun onDeleteSkillConfirmed() = launch {
        // Add mode has no stored id, so a confirmation there does nothing and the view stays open.
        if (params !is EditCvSkillParams.Edit) return@launch

        view?.setLoadingMode()

        deleteCvSkillUseCase.deleteCvSkill(params.id)
        view?.close()
    }

    private fun enableForm() {
        when (params) {
            EditCvSkillParams.Add -> view?.setAddMode()
            is EditCvSkillParams.Edit -> view?.setEditMode()
        }
    }

    private fun setupAutocomplete() {
        view?.setupAutocomplete(
            itemProvider = { autocompleteText ->
                autocompleteSkillUseCase.obtainAutocompleteSkills(autocompleteText).toRightValueOrNull().orEmpty()
            }
        )
    }

    /**
     * Maps the form mode to the analytics status sent with MyCvSkillsUpdated.
     */
    private fun EditCvSkillParams.toTrackingStatus(): Status = when (this) {
        EditCvSkillParams.Add -> Status.ADD
        is EditCvSkillParams.Edit -> Status.EDIT
    }

    interface View : BaseView {

        fun setSkillLevelsList(items: List<DictionaryItem>)
        fun setAddMode()
        fun setEditMode()
        fun setLoadingMode()
        fun close()
        fun showDeleteConfirmation(skill: String)
        fun showSkill(skillUiModel: EditCvSkillUiModel)
        fun showErrors(errors: List<SaveCvSkillError>)
        /**
         * The provider suspends and returns suggestions for the text typed so far.
         */
        fun setupAutocomplete(itemProvider: suspend (String) -> List<String>)
        fun showExperienceSkills(saveSkillToExperiencesEventDelegate: SaveSkillToExperiencesEventDelegate)
        fun hideExperienceskills()
    }
}
