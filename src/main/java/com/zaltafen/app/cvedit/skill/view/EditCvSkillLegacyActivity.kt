package com.zaltafen.app.cvedit.skill.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.extension.setupAutocompleteItemsBlocking
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.cvedit.skill.domain.SaveCvSkillError
import com.zaltafen.app.databinding.ActivityCveditSkillBinding
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.extension.addTextChangedListener
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.setDropdownText
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.mvp.injectPresenter
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.experience.skill.ui.SaveSkillToExperiencesComponent
import com.zaltafen.experience.skill.ui.SaveSkillToExperiencesEventDelegate
import com.zaltafen.skill.ui.editcvskill.EditCvSkillParams
import kotlinx.coroutines.runBlocking

/**
 * Legacy (non-Compose) screen to add or edit one CV skill; EditSkillContract opens it while the
 * Compose flag is off.
 */
class EditCvSkillLegacyActivity : BaseActivity(), EditCvSkillPresenter.View {

    companion object {
        private const val EXTRA_PARAMS = "extra_params"

        fun buildIntent(context: Context, params: EditCvSkillParams): Intent =
            Intent(context, EditCvSkillLegacyActivity::class.java).putExtra(EXTRA_PARAMS, params)
    }

    private lateinit var binding: ActivityCveditSkillBinding
    /**
     * Lazy, so the extra is read only after the intent is available. The first use fails if the
     * extra is missing or of another type.
     */
    private val params: EditCvSkillParams by lazy { intent?.extras?.get(EXTRA_PARAMS) as EditCvSkillParams }
    /**
     * The presenter is built with params, so it exists only once params can be read.
     */
    private val presenter: EditCvSkillPresenter by injectPresenter { params }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCveditSkillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Only the Edit type gets the edit title; every other params type gets the add title.
        setTitle(if (params is EditCvSkillParams.Edit) R.string.edit_cv_skill_title_edit else R.string.edit_cv_skill_title_add)
        binding.skillName.addTextChangedListener { presenter.onSkillNameChanged(it) }
        binding.deleteSkill.onClick { presenter.onDeleteRequested() }
        // Called last, after the listeners are attached, so the presenter's first callbacks find
        // the views wired.
        presenter.onInit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_editcv_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            presenter.onSaveRequested()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setSkillLevelsList(items: List<DictionaryItem>) {
        binding.skillLevel.setup(items, { it.value }, { presenter.onLevelItemSelected(it) })
    }

    override fun setAddMode() {
        binding.progressBar.hide()
        binding.deleteSkill.hide()
        setFormEnabled(true)
    }

    override fun setEditMode() {
        binding.progressBar.hide()
        binding.deleteSkill.show()
        setFormEnabled(true)
    }

    override fun setLoadingMode() {
        binding.progressBar.show()
        setFormEnabled(false)
    }

    /**
     * Delete is disabled while loading as well; add mode hides it too.
     */
    private fun setFormEnabled(enabled: Boolean) {
        binding.skillNameLayout.isEnabled = enabled
        binding.skillLevel.isEnabled = enabled
        binding.deleteSkill.isEnabled = enabled
    }

    override fun close() {
        // Every close reports RESULT_OK before finishing.
        setResult(RESULT_OK)
        finish()
    }

    override fun showDeleteConfirmation(skill: String) {
        DialogFactory.create(this)
            .setMessage(getString(R.string.edit_cv_skill_delete_confirmation, skill))
            .setPositiveButton(R.string.edit_cv_skill_delete_confirm) { _, _ -> presenter.onDeleteSkillConfirmed() }
            .setNegativeButton(R.string.edit_cv_skill_delete_cancel, null)
            .show()
    }

    override fun showSkill(skillUiModel: EditCvSkillUiModel) {
        binding.skillName.setText(skillUiModel.skillName)
        binding.skillLevel.setDropdownText(skillUiModel.level?.value)
    }

    /**
     * Errors are only set here, never cleared; each one goes to its own field.
     */
    override fun showErrors(errors: List<SaveCvSkillError>) {
        errors.forEach {
            when (it) {
                SaveCvSkillError.MissingMandatoryFieldName -> binding.skillNameLayout.error = getString(R.string.error_must)
                SaveCvSkillError.MissingMandatoryFieldLevel -> binding.skillLevel.error = getString(R.string.error_must)
            }
        }
    }

    /**
     * The search runs on the autocomplete's IO thread, so blocking on the suspend provider there is
     * safe.
     */
    override fun setupAutocomplete(itemProvider: suspend (String) -> List<String>) {
        binding.skillName.setupAutocompleteItemsBlocking(lifecycle, { runBlocking { itemProvider(it) } })
    }

    override fun showExperienceSkills(saveSkillToExperiencesEventDelegate: SaveSkillToExperiencesEventDelegate) {
        // Compose content hosted in the legacy layout; the view is shown only after its content is
        // set.
        binding.skillSaveToExperiences.setContent {
            SaveSkillToExperiencesComponent(saveSkillToExperiencesEventDelegate, EventOrigin.CV)
        }
        binding.skillSaveToExperiences.show()
    }

    override fun hideExperienceskills() {
        binding.skillSaveToExperiences.hide()
    }
}
