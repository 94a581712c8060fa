/*
 * Drives a form for adding or editing one work experience on a CV, acting as the passive view of
 * EditCvExperiencePresenter. The presenter pushes whole EditCvExperiencePresenterState snapshots
 * into renderState, and every ViewModel snapshot redraws each section of the form from scratch.
 * User input flows back as presenter calls: dropdown picks, autocomplete picks, month-year picker
 * results, checkbox changes, dialog confirmations and the save menu item. Checkbox and date
 * listeners are detached while a snapshot is drawn, so values set by the code are not reported
 * back as user changes. The screen ends through close, or after the experience review screen
 * returns.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.core.os.bundleOf

import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.base.utils.dialog.DialogFactory
import com.zaltafen.app.base.utils.extension.clearError
import com.zaltafen.app.base.utils.extension.clearErrorOnType
import com.zaltafen.base.ui.extension.getText
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.setDropdownText
import com.zaltafen.base.ui.extension.setText
import com.zaltafen.app.base.utils.extension.setupAutocompleteItems
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.base.ui.TestableAnimations
import com.zaltafen.base.ui.extension.extraNotNull
import com.zaltafen.base.ui.mvp.injectPresenter
import com.zaltafen.app.base.view.IntentFactory
import com.zaltafen.app.base.view.activity.BaseActivity
import com.zaltafen.app.base.view.fragment.MonthYearPickerDialogFragment
import com.zaltafen.app.cvedit.experience.view.fragment.DictionaryItemMultiPickerDialog
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormBasicData
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormChecks
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormCompany
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormDates
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormSalary
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceFormSkills
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperiencePresenterState
import com.zaltafen.experiencereview.ExperienceReviewParams
import com.zaltafen.app.databinding.ActivityCvExperienceBinding
import com.zaltafen.feature.dictionary.domain.DictionaryItem

import java.time.LocalDate

import net.zaltafen.mobile.android.R

import org.koin.android.ext.android.inject

/**
 * Implements the presenter-facing EditCvExperienceView and receives month-year picker results
 * through MonthYearPickerListener.
 */
class EditCvExperienceActivity : BaseActivity(), EditCvExperienceView,
    MonthYearPickerDialogFragment.MonthYearPickerListener {

    private lateinit var binding: ActivityCvExperienceBinding
    /**
     * Read from the launching intent under EXTRA_EXPERIENCE_PARAM, so the screen must be started
     * with an intent from buildEditExperienceIntent.
     */
    internal val params: ExperienceParams by extraNotNull<ExperienceParams>(EXTRA_EXPERIENCE_PARAM)
    /**
     * The presenter is built from params, so its first use also reads the intent extra.
     */
    internal val presenter: EditCvExperiencePresenter by injectPresenter { params }
    private val stringProvider: StringProvider by inject()
    private val intentFactory: IntentFactory by inject()

    companion object {
        private const val EXTRA_EXPERIENCE_PARAM = "extraExperienceParam"
        // Passed to the picker when it opens and handed back in onMonthYearSelected, where it
        // tells a start-date result from an end-date result.
        private const val MONTH_YEAR_PICKER_START_DATE_ID = 1
        private const val MONTH_YEAR_PICKER_END_DATE_ID = 2
        // Request code for the review screen; onActivityResult reacts only to results carrying
        // this code.
        private const val REQUEST_REVIEW_EXPERIENCE = 1121
        // Key of the boolean placed in this screen's result after a review is created; parseResult
        // reads it back.
        private const val REVIEW_CREATED = "review_created"

        fun buildEditExperienceIntent(context: Context, params: ExperienceParams): Intent =
            Intent(context, EditCvExperienceActivity::class.java)
                .putExtra(EXTRA_EXPERIENCE_PARAM, params)

        // Returns false when the bundle has no such key, for example after a plain close().
        fun parseResult(bundle: Bundle): Boolean = bundle.getBoolean(REVIEW_CREATED, false)
    }

    /**
     * Errors are cleared first because a ViewModel sets only the errors it carries, so an error
     * from an earlier state would otherwise linger. Loading only shows the progress bar and leaves
     * the form contents as they are.
     */
    override fun renderState(state: EditCvExperiencePresenterState) {
        clearErrors()
        when (state) {
            EditCvExperiencePresenterState.Loading -> showLoading()
            is EditCvExperiencePresenterState.ViewModel -> {
                hideLoading()
                renderFormDataState(state)
            }
        }
    }

    /**
     * The picker yields only a month and a year, so each date is pinned to day 1: month 3 of year
     * Y becomes the first of March of Y. LocalDate.of throws for a month outside 1–12, so the
     * bean's month must be 1-based.
     */
    override fun onMonthYearSelected(selectedData: MonthYearPickerDialogFragment.MonthYearBean, id: Int) {
        when (id) {
            MONTH_YEAR_PICKER_START_DATE_ID -> {
                presenter.onStartDateSelected(LocalDate.of(selectedData.year, selectedData.month, 1))
            }
            MONTH_YEAR_PICKER_END_DATE_ID -> {
                // With the now flag set, the end date is sent as null and the picker's month and
                // year are ignored.
                if (selectedData.now) {
                    presenter.onEndDateSelected(null, selectedData.now)
                } else {
                    presenter.onEndDateSelected(
                        LocalDate.of(selectedData.year, selectedData.month, 1), selectedData.now
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCvExperienceBinding.inflate(layoutInflater).apply { setContentView(root) }
        // The when is an expression, so it must cover every ExperienceParams case; a new case
        // needs a branch here before the code compiles.
        title = when (params) {
            is ExperienceParams.AddWithSuggestion,
            ExperienceParams.Add -> getString(R.string.cv_edit_experience_title_new)
            is ExperienceParams.Edit,
            ExperienceParams.EditLast -> getString(R.string.cv_edit_experience_title_edit)
        }
        // The feedback bar stays hidden until the presenter calls showSuggestionFeedback.
        binding.cvEditExperienceSuggestionFeedback.hide()
        // Runs after binding is assigned, because the presenter may call back into the view
        // straight away.
        presenter.onInit()
    }

    // VIEW MODEL

    private fun clearErrors() {
        binding.jobTitle.clearError()
        binding.levelSelector.clearError()
        binding.managerLevelSelector.clearError()
        binding.staffInChargeSelector.clearError()
        binding.categorySelector.clearError()
        binding.subCategorySelector.clearError()
        binding.companySelector.clearError()
        binding.startDate.clearError()
        binding.endDate.clearError()
        binding.salaryPeriod.clearError()
        binding.salaryMin.clearError()
        binding.salaryMax.clearError()
    }

    private fun setFieldError(layout: TextInputLayout, error: String) {
        layout.isErrorEnabled = true
        layout.error = error
        layout.clearErrorOnType()
    }

    /**
     * Runs in a fixed order: detach listeners, install the dropdown item lists, write values and
     * errors section by section, then attach listeners again.
     */
    private fun renderFormDataState(state: EditCvExperiencePresenterState.ViewModel) {

        // Writing isChecked on the checkboxes below would fire their change listeners, and so the
        // presenter, if they were still attached.
        unBindActions()

        // The item lists are installed before the render calls set the selected texts of the same
        // selectors.
        setupLevels(state.basicData.levelItems)
        setupCategories(state.basicData.categoryItems)
        setupManagerLevel(state.basicData.managerLevels)
        setupStaffInCharge(state.basicData.staffLevels)

        renderBasicData(state.basicData)
        renderSkills(state.skills)
        renderCompany(state.company)
        renderDates(state.dates)
        renderConditionals(state.checks)
        renderSalary(state.salary)
        renderDeleteExperience(state.showDelete)

        // Listeners come back only after every value is in place, so later changes come from the
        // user.
        bindActions()
    }

    // BASIC DATA

    private fun renderBasicData(basicData: EditCvExperienceFormBasicData) {
        showJobTitleText(basicData.jobTitle)
        showLevelText(basicData.level)
        showManagerLevelText(basicData.managerLevel)

        // The manager level text is written even when the selector is hidden, so it is already
        // correct if the selector reappears.
        if (basicData.showManagerLevel) showManagerLevel() else hideManagerLevel()

        showStaffInChargeText(basicData.staff)

        if (basicData.showStaff) showStaffInCharge() else hideStaffInCharge()

        showCategoryText(basicData.category)

        // While subcategories are hidden, their text is cleared to an empty string, so no stale
        // selection stays in the field.
        if (basicData.showSubCategories) {
            showSubCategoriesSelector()
            showSubcategoriesText(basicData.subCategories)
        } else {
            hideSubCategoriesSelector()
            showSubcategoriesText("")
        }

        showDescriptionText(basicData.description)

        // A null errors object, or a null field inside it, leaves that field clear, because
        // clearErrors already ran in renderState.
        basicData.errors?.let {
            it.jobTitle?.let { setFieldError(binding.jobTitle, it) }
            it.level?.let { setFieldError(binding.levelSelector, it) }
            it.managerLevel?.let { setFieldError(binding.managerLevelSelector, it) }
            it.staff?.let { setFieldError(binding.staffInChargeSelector, it) }
            it.category?.let { setFieldError(binding.categorySelector, it) }
            it.subCategories?.let { setFieldError(binding.subCategorySelector, it) }
        }
    }

    private fun renderSkills(skills: EditCvExperienceFormSkills) {
        clearSkillText()
        // An empty skill list hides the chip group entirely.
        binding.skillsGroup.visibility = if (skills.values.isEmpty()) View.GONE else View.VISIBLE
        showSkillsList(skills.values)
        // Disabling the input also empties it. The text was already cleared above, so the input is
        // empty after each render either way.
        if (skills.skillsEnabled) enableSkillsAutoComplete() else disableSkillsAutoComplete()
    }

    private fun renderCompany(company: EditCvExperienceFormCompany) {
        // A null name or industry leaves whatever the field already shows, and showCompanyText
        // also writes only into an empty field.
        company.name?.let { showCompanyText(it) }
        company.industry?.let { showCompanyIndustryText(it) }
        // Industries pass it.value to setup, as the salary min and max selectors do, while the
        // other selectors pass key.orEmpty().
        setupCompanyIndustry(company.industryLevels)
        company.error?.let { setFieldError(binding.companySelector, it) }
    }

    /**
     * A null date text keeps the previous text, so a null clears nothing.
     */
    private fun renderDates(dates: EditCvExperienceFormDates) {
        dates.startDateText?.let { showStartDateText(it) }
        dates.endDateText?.let { showEndDateText(it) }
        dates.startDateError?.let { setFieldError(binding.startDate, it) }
        dates.endDateError?.let { setFieldError(binding.endDate, it) }
    }

    private fun renderConditionals(checks: EditCvExperienceFormChecks) {
        binding.hideSalary.isChecked = checks.hideSalary
        // The checkbox means "hidden", so it shows the inverse of checks.visible.
        binding.hideExperience.isChecked = !checks.visible
    }

    private fun renderSalary(salary: EditCvExperienceFormSalary) {
        // When salary is hidden, the three fields are only hidden; their items and texts keep
        // their last values.
        if (salary.show) {
            binding.salaryPeriod.show()
            binding.salaryMin.show()
            binding.salaryMax.show()
            setupSalaryPeriod(salary.salaryPeriodLevels)
            showSalaryPeriodText(salary.period)
            // A disabled min or max gets no new items, but its value text is still written below.
            if (salary.min.enabled) {
                enableSalaryMin()
                setupSalaryMinSelector(salary.min.items)
            } else disableSalaryMin()
            showSalaryMinText(salary.min.value)
            if (salary.max.enabled) {
                enableSalaryMax()
                setupSalaryMaxSelector(salary.max.items)
            } else disableSalaryMax()
            showSalaryMaxText(salary.max.value)
        } else {
            binding.salaryPeriod.hide()
            binding.salaryMin.hide()
            binding.salaryMax.hide()
        }
        // The checked state is written only while the box is shown, and listeners are detached, so
        // onNoSalaryChanged is not triggered.
        if (salary.showNotSalary) {
            binding.noSalary.isChecked = salary.notSalary
            binding.noSalary.show()
        } else binding.noSalary.hide()
        // The section title is shown whenever any salary control is visible.
        if (salary.show || salary.showNotSalary) binding.salaryTitle.show() else binding.salaryTitle.hide()

        salary.salaryPeriodError?.let { setFieldError(binding.salaryPeriod, it) }
        salary.salaryMinError?.let { setFieldError(binding.salaryMin, it) }
        salary.salaryMaxError?.let { setFieldError(binding.salaryMax, it) }
    }

    private fun renderDeleteExperience(show: Boolean) {
        binding.delete.visibility = if (show) View.VISIBLE else View.GONE
        // The click handler is set again on each render while the button is shown.
        if (show) binding.delete.onClick { presenter.onDeleteExperienceClicked() }
    }

    private fun bindActions() {
        // These five listeners are exactly the ones unBindActions detaches.
        binding.startDate.actionListener = { presenter.onStartDateClicked() }
        binding.endDate.actionListener = { presenter.onEndDateClicked() }
        binding.noSalary.setOnCheckedChangeListener { _, isChecked -> presenter.onNoSalaryChanged(isChecked) }
        binding.hideSalary.setOnCheckedChangeListener { _, isChecked -> presenter.onHideSalaryChanged(isChecked) }
        binding.hideExperience.setOnCheckedChangeListener { _, isChecked -> presenter.onHideExperienceChanged(isChecked) }
    }

    private fun unBindActions() {
        binding.startDate.actionListener = null
        binding.endDate.actionListener = null
        binding.noSalary.setOnCheckedChangeListener(null)
        binding.hideSalary.setOnCheckedChangeListener(null)
        binding.hideExperience.setOnCheckedChangeListener(null)
    }

    // ACTION BAR

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_editcv_save, menu)
        return true
    }

    /**
     * The save item sends the typed job title, description and company to the presenter before
     * onSaveClicked. Otherwise only autocomplete picks report job title and company, and
     * description is never reported. Null text is sent as an empty string. The method returns true
     * for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == R.id.action_save) {
            presenter.onJobTitleSelected(binding.jobTitle.getText() ?: "")
            presenter.onDescriptionChanged(binding.description.getText() ?: "")
            presenter.onCompanySelected(binding.companySelector.getText() ?: "")
            presenter.onSaveClicked()
        }
        return true
    }

    // LOADING

    private fun showLoading() {
        binding.progressBar.show()
    }

    private fun hideLoading() {
        binding.progressBar.hide()
    }

    // JOB TITLE

    private fun showJobTitleText(jobTitle: String) {
        // Fills the field only while it is empty, so a re-render never overwrites what the user
        // typed. The cursor is then moved to the end of the text.
        if (binding.jobTitle.getText().isNullOrEmpty()) {
            binding.jobTitle.setDropdownText(jobTitle)
            binding.jobTitle.editText?.setSelection(jobTitle.length, jobTitle.length)
        }
    }

    override fun setupJobTitleAutoComplete(itemProvider: suspend (String) -> List<String>) {
        binding.jobTitleAutoComplete.apply {
            // Picked suggestions go to onJobTitleSelected; the screen's lifecycle is handed to
            // setupAutocompleteItems with the item provider.
            setupAutocompleteItems(lifecycle, itemProvider, {
                presenter.onJobTitleSelected(it)
            }, autoCompleteWithImeOptions = true)
        }
    }

    // SKILL LEVEL

    private fun showLevelText(level: String?) {
        binding.levelSelector.setDropdownText(level)
    }

    private fun setupLevels(levels: List<DictionaryItem>) {
        // A null key becomes an empty string rather than null.
        binding.levelSelector.setup(levels, { it.key.orEmpty() }, { item ->
            presenter.onLevelSelected(item)
        })
    }

    // CATEGORY

    private fun showCategoryText(category: String?) {
        binding.categorySelector.setDropdownText(category)
    }

    private fun setupCategories(categories: List<DictionaryItem>) {
        binding.categorySelector.setup(categories, { it.key.orEmpty() }, { item ->
            presenter.onCategorySelected(item)
        })
    }

    // STAFF IN CHARGE

    private fun showStaffInCharge() {
        binding.staffInChargeSelector.show()
    }

    private fun hideStaffInCharge() {
        binding.staffInChargeSelector.hide()
    }

    private fun showStaffInChargeText(level: String?) {
        binding.staffInChargeSelector.setDropdownText(level)
    }

    private fun setupStaffInCharge(levels: List<DictionaryItem>) {
        binding.staffInChargeSelector.setup(levels, { it.key.orEmpty() }, { item ->
            presenter.onStaffSelected(item)
        })
    }

    // MANAGER LEVEL

    private fun showManagerLevel() {
        binding.managerLevelSelector.show()
    }

    private fun hideManagerLevel() {
        binding.managerLevelSelector.hide()
    }

    private fun showManagerLevelText(level: String?) {
        binding.managerLevelSelector.setDropdownText(level)
    }

    private fun setupManagerLevel(levels: List<DictionaryItem>) {
        binding.managerLevelSelector.setup(levels, { it.key.orEmpty() }, { item ->
            presenter.onManagerLevelSelected(item)
        })
    }

    // DESCRIPTION

    private fun showDescriptionText(description: String) {
        // Same rule as the job title: only an empty field is filled, and the cursor goes to the
        // end.
        if (binding.description.getText().isNullOrEmpty()) {
            binding.description.setText(description)
            binding.description.editText?.setSelection(description.length, description.length)
        }
    }

    // SUBCATEGORIES

    private fun showSubCategoriesSelector() {
        binding.subCategorySelector.show()
        // This listener is attached here rather than in bindActions, so unBindActions never
        // detaches it, and hiding the selector does not remove it either.
        binding.subCategorySelector.actionListener = { presenter.onSubcategoryClicked() }
    }

    /**
     * Show a subcategories selector where the user can select multiple subcategories
     * @param items all the possible subcategories which can be selected
     * @param previouslySelectedItems all previously selected subcategories
     */
    override fun showSubCategoriesSelector(
        items: List<DictionaryItem>,
        previouslySelectedItems: List<DictionaryItem>
    ) {
        // The dialog is preselected by key, and previously selected items with a null key are
        // dropped. Its result is matched back to items by id, which keeps the order of items and
        // drops unknown ids. With items A(1), B(2), C(3), a returned C, A gives the list A, C.
        DictionaryItemMultiPickerDialog.show(
            this,
            items,
            previouslySelectedItems.mapNotNull { it.key }
        ) { selectedItems ->
            val userSelectedItems = mutableListOf<DictionaryItem>()
            items.forEach { checkingItem ->
                if (selectedItems.any { item -> item.id == checkingItem.id }) userSelectedItems.add(checkingItem)
            }
            presenter.onSubcategoriesSelected(userSelectedItems)
        }
    }

    private fun showSubcategoriesText(subCategories: String?) {
        binding.subCategorySelector.setText(subCategories)
    }

    private fun hideSubCategoriesSelector() {
        binding.subCategorySelector.hide()
    }

    // SKILLS

    /**
     * Sets the autocomplete for the job skills
     * @param itemProvider a callback provided by the presenter which should return a list of skill names matching the text
     */
    override fun setupSkillsAutoComplete(itemProvider: suspend (String) -> List<String>) {
        binding.skillsAutoComplete.apply {
            setupAutocompleteItems(lifecycle, itemProvider, {
                presenter.onSkillSelected(it)
            }, autoCompleteWithImeOptions = true)
        }
    }

    /**
     * Chips are rebuilt from scratch each time. Each chip's id is its text's hashCode, so equal
     * skill names share an id. Closing a chip sends its text to onSkillRemoved.
     */
    private fun showSkillsList(skills: List<String>) {
        binding.skillsGroup.removeAllViews()
        skills.forEach {
            with(Chip(this)) {
                text = it
                id = it.hashCode()
                isCloseIconVisible = true
                setOnCloseIconClickListener { _ -> presenter.onSkillRemoved(it) }
                binding.skillsGroup.addView(this)
            }
        }
    }

    private fun enableSkillsAutoComplete() {
        binding.skillsInputText.isEnabled = true
    }

    /**
     * renderSkills calls this on every render, so a half-typed skill is erased whenever a new
     * state arrives.
     */
    private fun clearSkillText() {
        binding.skillsInputText.setText("")
    }

    private fun disableSkillsAutoComplete() {
        binding.skillsInputText.isEnabled = false
        binding.skillsInputText.setText("")
    }

    // COMPANY

    private fun showCompanyText(companyName: String) {
        if (binding.companySelector.getText().isNullOrEmpty()) {
            binding.companySelector.setText(companyName)
            binding.companySelector.editText?.setSelection(companyName.length, companyName.length)
        }
    }

    override fun setupCompanyAutoComplete(itemProvider: suspend (String) -> List<String>) {
        binding.companySelectorAutoComplete.apply {
            setupAutocompleteItems(lifecycle, itemProvider, {
                presenter.onCompanySelected(it)
            }, autoCompleteWithImeOptions = true)
        }
    }

    private fun setupCompanyIndustry(industries: List<DictionaryItem>) {
        binding.companyIndustrySelector.setup(industries, { it.value }, { item ->
            presenter.onCompanyIndustrySelected(item)
        })
    }

    private fun showCompanyIndustryText(industry: String) {
        binding.companyIndustrySelector.setDropdownText(industry)
    }

    // DATES

    private fun showStartDateText(date: String) {
        binding.startDate.setDropdownText(date)
    }

    private fun showEndDateText(date: String) {
        binding.endDate.setDropdownText(date)
    }

    // SUGGESTION FEEDBACK

    override fun showSuggestionFeedback() {
        binding.cvEditExperienceSuggestionFeedback.show()
        // The like and dislike handlers are set each time the bar is shown.
        binding.cvEditExperienceSuggestionLike.onClick {
            onSuggestionFeedbackClick(true)
        }
        binding.cvEditExperienceSuggestionDislike.onClick {
            onSuggestionFeedbackClick(false)
        }
    }

    /**
     * Fades the bar while sliding it down by its own measured height, then hides it when the
     * animation ends. The presenter is told at once, without waiting for the animation to finish.
     */
    private fun onSuggestionFeedbackClick(userLikesIt: Boolean) {
        binding.cvEditExperienceSuggestionFeedback.animate()
            .alpha(0f)
            .translationYBy(binding.cvEditExperienceSuggestionFeedback.measuredHeight.toFloat())
            .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            .withEndAction {
                binding.cvEditExperienceSuggestionFeedback.hide()
            }
            .setInterpolator(AccelerateInterpolator())
            .also { TestableAnimations.testable(it) }
            .start()
        presenter.onSuggestionFeedback(userLikesIt)
    }

    // SHOW DATE SELECTOR

    override fun showStartDateSelector(date: LocalDate?) {
        // A start date has no "now" option: the third argument is false and the label and current
        // flag are null. A null date passes null month and year.
        MonthYearPickerDialogFragment.open(
            this, getString(R.string.cv_edit_experience_start_date),
            false,
            null, date?.monthValue, date?.year,
            null, MONTH_YEAR_PICKER_START_DATE_ID
        )
    }

    override fun showEndDateSelector(date: LocalDate?, currentlyWorking: Boolean) {
        // Unlike the start picker, this one offers the "now" option with its label and preselects
        // it when currentlyWorking is true.
        MonthYearPickerDialogFragment.open(
            this, getString(R.string.cv_edit_experience_start_date),
            true,
            stringProvider.getString(R.string.cv_edit_experience_end_date_now),
            date?.monthValue,
            date?.year,
            currentlyWorking,
            MONTH_YEAR_PICKER_END_DATE_ID
        )
    }

    // DELETE EXPERIENCE

    /**
     * Asks the user to confirm deleting the experience. If the user confirms, the presenter's
     * onDeleteExperienceConfirmed method is called
     */
    override fun showDeleteConfirmation(message: String) {
        // Cancel has no listener, so the presenter hears only a confirmation.
        DialogFactory.create(this)
            .setMessage(message)
            .setPositiveButton(R.string.global_remove, DialogInterface.OnClickListener { _, _ ->
                presenter.onDeleteExperienceConfirmed()
            })
            .setNegativeButton(R.string.global_cancel, null)
            .show()
    }

    // SALARY

    private fun showSalaryPeriodText(period: String?) {
        binding.salaryPeriod.setDropdownText(period)
    }

    private fun setupSalaryPeriod(periods: List<DictionaryItem>) {
        binding.salaryPeriod.setup(periods, { it.key.orEmpty() }, { item ->
            presenter.onSalaryPeriodSelected(item)
        })
    }

    private fun enableSalaryMax() {
        binding.salaryMax.isEnabled = true
    }

    private fun disableSalaryMax() {
        binding.salaryMax.isEnabled = false
    }

    private fun enableSalaryMin() {
        binding.salaryMin.isEnabled = true
    }

    private fun disableSalaryMin() {
        binding.salaryMin.isEnabled = false
    }

    private fun setupSalaryMaxSelector(items: List<DictionaryItem>) {
        binding.salaryMax.setup(items, { it.value }, { item ->
            presenter.onSalaryMaxSelected(item)
        })
    }

    private fun showSalaryMaxText(selectedValue: String?) {
        binding.salaryMax.setDropdownText(selectedValue)
    }

    private fun setupSalaryMinSelector(items: List<DictionaryItem>) {
        binding.salaryMin.setup(items, { it.value }, { item ->
            presenter.onSalaryMinSelected(item)
        })
    }

    private fun showSalaryMinText(selectedValue: String?) {
        binding.salaryMin.setDropdownText(selectedValue)
    }

    // DISCARD CHANGES

    /**
     * Shows a popup warning the user that pending changes will be discarded after accepting. If the
     * user accepts, onAccepted is invoked
     */
    override fun showDiscardChanges(onAccepted: () -> Unit) {
        // Only the positive button runs onAccepted; cancel does nothing further.
        DialogFactory.create(this)
            .setMessage(R.string.cv_edit_education_discard_question)
            .setNegativeButton(R.string.global_cancel, null)
            .setPositiveButton(R.string.global_discard, DialogInterface.OnClickListener { _, _ -> onAccepted() })
            .show()
    }

    // OPEN EXPERIENCE RATING

    /**
     * Opens the experience review screen. When it returns, this screen finishes, passing on whether
     * a review was created
     */
    override fun openExperienceRating(savedExperienceId: String, company: String) {
        // The review screen is started for a result, and this screen stays open until
        // onActivityResult handles REQUEST_REVIEW_EXPERIENCE.
        val params = ExperienceReviewParams(savedExperienceId, company)
        startActivityForResult(
            intentFactory.experienceReview.buildIntent(this, params),
            REQUEST_REVIEW_EXPERIENCE
        )
    }

    /**
     * Closes the view and returns a result to the source view indicating that an experience has
     * been modified
     */
    override fun close() {
        // RESULT_OK with no extras, so parseResult on this result returns false.
        setResult(RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_REVIEW_EXPERIENCE) {
            // Only RESULT_OK from the review screen adds review_created = true. Any other result
            // code reaches finish without setting a result here.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, Intent().putExtras(bundleOf(REVIEW_CREATED to true)))
            }
            finish()
        }
    }

    /**
     * super is not called, so the presenter decides what back does, for example through
     * showDiscardChanges or close.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Returns false for every exception.
     */
    override fun showError(event: Exception): Boolean = false

}
