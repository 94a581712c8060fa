/*
 * Shows a form for adding or editing one education entry, either from the CV editor or as a step
 * of the sign-up wizard, and acts as the passive view of EditCvEducationPresenter. Field edits,
 * switches, date-picker picks, the course-selection result and save/delete/back actions are all
 * forwarded to the presenter, which calls back methods such as showLoading, updateForm, showErrors
 * and requestStartingDate to change visibility, text and errors. The EducationParams read from the
 * intent decide the title, which save control is used (menu item for CV, in-body button for
 * sign-up) and how success ends the screen. Month/year pickers report back through
 * onMonthYearSelected, told apart by the two request codes.
 */
package com.zaltafen.app.cvedit.education.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.SoftKeyboardUtil
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityCvEducationBinding
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.testable
import com.zaltafen.base.ui.extension.addTextChangedListener
import com.zaltafen.base.ui.extension.clearErrorOnType
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.setDropdownText
import com.zaltafen.base.ui.extension.setText
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.time.MonthYearPickerDialogFragment
import com.zaltafen.base.ui.widget.time.MonthYearPickerDialogFragment.MonthYearBean
import com.zaltafen.base.ui.widget.time.MonthYearPickerDialogFragment.MonthYearPickerListener
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.education.domain.field.EducationField
import com.zaltafen.education.domain.field.event.EducationValidationError
import com.zaltafen.education.domain.usecase.EducationDateFormat
import com.zaltafen.education.ui.EducationParams
import com.zaltafen.education.ui.educationcourse.EditEducationSelectCourseContract
import com.zaltafen.signup.ui.SignUpWizardStep
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder
import com.zaltafen.signup.ui.education.SignUpEducationNavigationDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Request codes handed to the month/year picker and matched in onMonthYearSelected to send the
 * pick to the start or end handler; they must stay distinct.
 */
private const val REQUEST_START_DATE = 1
private const val REQUEST_END_DATE = 2

class EditEducationLegacyActivity : BaseActivity(), EditCvEducationPresenter.View,
    MonthYearPickerListener {

    companion object {

        /**
         * The extra key must match the one read back by the lazy `params` property; renaming it on
         * one side only makes that cast fail on first access.
         */
        fun buildIntent(context: Context?, educationParams: EducationParams) =
            Intent(
                context,
                EditEducationLegacyActivity::class.java
            ).apply {
                putExtra("params", educationParams)
            }
    }

    /**
     * Lazy because the intent is not available while fields are initialised; the cast is a
     * precondition that the activity was started with an intent built by buildIntent.
     */
    private val params: EducationParams by lazy { intent.extras?.get("params") as EducationParams }

    /**
     * Lazily injected with this activity as the presenter's view and the params, so it is first
     * created at presenter.init in onCreate, after the intent is readable.
     */
    private val presenter: EditCvEducationPresenter by inject { parametersOf(this, params) }
    private val signUpWizardTitleBuilder: SignUpWizardTitleBuilder by inject()

    /**
     * Unlike the other dependencies this is resolved eagerly, while the activity is being
     * constructed, from the activity's Koin scope with the activity as parameter.
     */
    private val signUpNavigationDelegate: SignUpEducationNavigationDelegate =
        getKoinScope().get { parametersOf(this) }

    private val editCvEducationSelectCourseContract: EditEducationSelectCourseContract by inject()
    /**
     * Registered as a field initialiser because activity-result launchers must be registered
     * before the activity is started; a null response, such as a cancelled pick, leaves the form
     * unchanged.
     */
    private val editCvEducationSelectCourseLauncher =
        registerForActivityResult(editCvEducationSelectCourseContract) { response ->
            if (response != null) {
                presenter.onCourseSelected(
                    course = response.course.toDictionaryItem(),
                    degree = response.degree?.toDictionaryItem()
                )
                // Shows the degree name when a degree was picked, otherwise the course name, the
                // same rule updateForm applies.
                binding.courseSelector.setDropdownText(response.degree?.value ?: response.course.value)
            }
        }

    private lateinit var binding: ActivityCvEducationBinding

    /**
     * Only assigned when the CV menu is inflated, so for other origins it stays null and the
     * enable toggles in showLoading/showBody do nothing to it.
     */
    private var saveOption: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The sign-up delegate reports its outcome here after navigateToNext; the activity ends
        // with that result's code, and collection stops with the lifecycle scope.
        signUpNavigationDelegate.resultSuccess
            .onEach { result ->
                setResult(result.code)
                finish()
            }
            .launchIn(lifecycleScope)

        binding = ActivityCvEducationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called after setContentView so view callbacks the presenter fires during init can
        // already use the binding.
        presenter.init()

        binding.root.onClick { SoftKeyboardUtil.hideKeyboard(this) }

        binding.courseName.addTextChangedListener(presenter::onCourseTextChanged)
        binding.institution.addTextChangedListener(presenter::onInstitutionChanged)

        // The specify-education switch is only offered on the sign-up wizard step; elsewhere it
        // stays unchecked, which is what both save paths then pass.
        binding.specifyEducation.visibility =
            if (params is EducationParams.SignUpStep) View.VISIBLE else View.GONE
        binding.specifyEducation.setOnCheckedChangeListener { _, isChecked ->
            SoftKeyboardUtil.hideKeyboard(this)
            presenter.onSpecifyEducationChanged(isChecked)
        }
        binding.studingCurrently.setOnCheckedChangeListener { _, isChecked ->
            SoftKeyboardUtil.hideKeyboard(this)
            presenter.onStillEnrolledChanged(isChecked)
        }
        binding.startingDate.onClick {
            SoftKeyboardUtil.hideKeyboard(this)
            presenter.onChangeStartingDateRequested()
        }
        binding.finishingDate.onClick {
            SoftKeyboardUtil.hideKeyboard(this)
            presenter.onChangeFinishingDateRequested()
        }
        binding.hidden.onClick {
            SoftKeyboardUtil.hideKeyboard(this)
            presenter.onHiddenChanged(binding.hidden.isChecked)
        }
        binding.delete.onClick {
            SoftKeyboardUtil.hideKeyboard(this)
            presenter.onDeleteRequested()
        }
        binding.educationLevel.clearErrorOnType()
        binding.courseNameLayout.clearErrorOnType()
        binding.courseSelector.clearErrorOnType()
        binding.startingDateLayout.clearErrorOnType()
        binding.finishingDateLayout.clearErrorOnType()
        binding.institutionLayout.clearErrorOnType()
        binding.save.onClick {
            SoftKeyboardUtil.hideKeyboard(this)
            // Passes the switch state at save time; the toolbar save item does the same, so both
            // paths reach the presenter identically.
            presenter.onSaveEducation(binding.specifyEducation.isChecked)
        }

        binding.suggestionLike.onClick { onSuggestionFeedbackClick(isLiked = true) }
        binding.suggestionDislike.onClick {
            onSuggestionFeedbackClick(isLiked = false)
        }
        // Back does not finish directly: the presenter decides whether to finish or ask via
        // confirmClose.
        addBackPressedCallback {
            presenter.onCloseRequested()
        }

        // An origin other than CV or SIGNUP leaves the hidden switch and save button as the layout
        // defines them.
        when (params.origin) {
            EventOrigin.CV -> setupForCv()
            EventOrigin.SIGNUP -> setupForSignUp()
            else -> Unit
        }
    }

    override fun onToolbarReady(toolbar: Toolbar) {
        super.onToolbarReady(toolbar)
        when (params) {
            is EducationParams.Add, is EducationParams.AddWithSuggestion -> setTitle(R.string.edit_education_title_add)
            is EducationParams.Edit -> setTitle(R.string.edit_education_title_edit)
            is EducationParams.SignUpStep -> {
                setTitle(R.string.signup_edit_education_title)
                setSubtitle(signUpWizardTitleBuilder.getSignUpScreenSubtitle(SignUpWizardStep.Studies))
            }
        }

        // The close icon is used when sign-up opened a plain add/edit screen, e.g. Add with origin
        // SIGNUP, but not on the wizard step itself.
        if (params !is EducationParams.SignUpStep && params.origin == EventOrigin.SIGNUP) {
            setupToolbarForSignUp()
        }
    }

    private fun setupToolbarForSignUp() {
        setToolbarCloseIcon()
    }

    private fun setupForCv() {
        binding.hidden.show()
        binding.save.hide()
    }

    private fun setupForSignUp() {
        binding.hidden.hide()
        binding.save.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only CV shows the toolbar save item; sign-up relies on the in-body button made visible
        // by setupForSignUp.
        if (params.origin == EventOrigin.CV) {
            menuInflater.inflate(R.menu.menu_editcv_save, menu)
            saveOption = menu.findItem(R.id.action_save)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            presenter.onSaveEducation(binding.specifyEducation.isChecked)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Discarding finishes without calling setResult, so the caller gets the default cancelled
     * result.
     */
    override fun confirmClose() {
        DialogFactory.create(this)
            .setMessage(R.string.edit_experience_discard_popup_message)
            .setPositiveButton(R.string.global_discard) { dialog, whichButton ->
                finish()
            }
            .setNegativeButton(R.string.global_cancel, null)
            .show()
    }

    /**
     * Both save controls are disabled while loading so a save cannot be triggered until showBody
     * re-enables them.
     */
    override fun showLoading() {
        binding.loading.show()
        binding.body.hide()

        binding.save.isEnabled = false
        saveOption?.isEnabled = false
    }

    override fun showForm() {
        binding.educationForm.show()
    }

    override fun hideForm() {
        binding.educationForm.hide()
    }

    override fun showBody() {
        binding.loading.hide()
        binding.body.show()

        binding.save.isEnabled = true
        saveOption?.isEnabled = true
    }

    /**
     * Hides course and date inputs until a level is chosen; the institution field is not affected.
     */
    override fun showNoLevelSelected() {
        binding.courseNameLayout.hide()
        binding.courseSelector.hide()
        binding.studingCurrently.hide()
        binding.startingDateLayout.hide()
        binding.finishingDateLayout.hide()
    }

    override fun showNoCourse() {
        binding.courseNameLayout.hide()
        binding.courseSelector.hide()
    }

    override fun showCourseText() {
        binding.courseNameLayout.show()
        binding.courseSelector.hide()
    }

    override fun hideDelete() {
        binding.delete.hide()
    }

    override fun showDelete() {
        binding.delete.show()
    }

    override fun showSuggestionFeedback() {
        binding.suggestionFeedback.show()
    }

    override fun hideSuggestionFeedback() {
        binding.suggestionFeedback.hide()
    }

    /**
     * The listener captures this level id and is replaced on every call, so the course picker
     * always opens for the most recent level.
     */
    override fun showCourseSelectable(educationLevelId: Int) {
        binding.courseNameLayout.hide()
        binding.courseSelector.show()
        binding.courseSelector.actionListener = {
            editCvEducationSelectCourseLauncher.launch(
                educationLevelId
            )
        }
    }

    override fun showDateRange() {
        binding.studingCurrently.show()
        binding.startingDateLayout.show()

        // Reads the switch's current state, so the end field follows whatever updateForm or the
        // user last set it to.
        binding.finishingDateLayout.visibility = if (!binding.studingCurrently.isChecked) View.VISIBLE else View.GONE
        binding.finishingDateLayout.hint = getString(R.string.edit_education_end_date_label)
    }

    override fun showObtainedDate() {
        binding.studingCurrently.hide()
        binding.startingDateLayout.hide()

        binding.finishingDateLayout.show()
        binding.finishingDateLayout.hint = getString(R.string.edit_education_end_date_select_grade_label)
    }

    override fun focusOnField(educationField: EducationField) {
        when (educationField) {
            EducationField.EducationLevel -> {
                // Posting defers the action until after the current layout pass, so it runs once
                // pending visibility changes have been applied.
                binding.root.post { binding.educationLevel.showDropDown() }
            }
            EducationField.Course -> {
                // Only the free-text course field can take focus; when the selector is shown
                // instead, nothing is focused.
                if (binding.courseNameLayout.visibility == View.VISIBLE) {
                    binding.root.post { binding.courseNameLayout.requestFocus() }
                }
            }
            EducationField.InstitutionName -> {
                binding.root.post { binding.institutionLayout.requestFocus() }
            }
            // Date fields are not focusable inputs, so focusing them means asking the presenter to
            // open the matching picker.
            EducationField.EndingDate -> presenter.onChangeFinishingDateRequested()
            EducationField.StartingDate -> presenter.onChangeStartingDateRequested()
        }
    }

    override fun updateForm(educationUiModel: EducationUiModel) {
        binding.educationLevel.setDropdownText(educationUiModel.educationLevel?.value)
        binding.courseSelector.setDropdownText(educationUiModel.degreeItem?.value ?: educationUiModel.courseItem?.value)
        binding.courseNameLayout.setText(educationUiModel.courseName)

        // A null stillEnrolled is treated as not enrolled.
        binding.studingCurrently.isChecked = educationUiModel.stillEnrolled == true
        binding.startingDateLayout.setText(educationUiModel.startingDateLabel)
        binding.finishingDateLayout.setText(educationUiModel.finishingDateLabel)

        // The end date applies to obtained dates, and to date ranges that are already finished
        val availableCourse = educationUiModel.availableCourse?.educationDateFormat
        val isObtainedDate = availableCourse is EducationDateFormat.ObtainedDate
        val isDateRange = availableCourse is EducationDateFormat.DateRange
        // && binds tighter than ||: ObtainedDate is always visible; DateRange with stillEnrolled
        // null or false is visible, with true it is GONE; no available course hides the field.
        binding.finishingDateLayout.visibility =
            if (isObtainedDate || isDateRange && educationUiModel.stillEnrolled != true) View.VISIBLE else View.GONE

        binding.institutionLayout.setText(educationUiModel.institution)

        // A null hidden flag shows the switch unchecked.
        binding.hidden.isChecked = educationUiModel.hidden ?: false
    }

    /**
     * Month is passed before year; the start picker gets null where requestFinishingDate passes
     * stillEnrolled.
     */
    override fun requestStartingDate(year: Int?, month: Int?) {
        MonthYearPickerDialogFragment.open(
            this,
            getString(R.string.edit_education_start_date_select_label), false, null, month, year,
            null, REQUEST_START_DATE
        )
    }

    /**
     * Obtained and finishing dates share REQUEST_END_DATE, so both picks arrive at
     * onEndingDateChanged.
     */
    override fun requestObtainedDate(year: Int?, month: Int?) {
        MonthYearPickerDialogFragment.open(
            this,
            getString(R.string.edit_education_end_date_select_label), false, null, month, year,
            null, REQUEST_END_DATE
        )
    }

    override fun requestFinishingDate(year: Int?, month: Int?, stillEnrolled: Boolean?) {
        MonthYearPickerDialogFragment.open(
            this,
            getString(R.string.edit_education_end_date_select_label), false, null, month, year,
            stillEnrolled, REQUEST_END_DATE
        )
    }

    override fun populateEducationSelector(items: List<DictionaryItem>) {
        // Items are labelled by their value and a pick goes straight to
        // presenter.onEducationSelected.
        binding.educationLevel.setup(items, { it.value }, presenter::onEducationSelected)
    }

    override fun confirmDelete(courseName: String) {
        DialogFactory.create(this)
            .setMessage(getString(R.string.edit_education_delete_confirmation_pop_up_message, courseName))
            .setPositiveButton(R.string.global_remove) { dialog, whichButton ->
                presenter.onDeleteConfirmed()
            }
            .setNegativeButton(R.string.global_cancel, null)
            .show()
    }

    /**
     * Each error marks one field; course errors are set on both course widgets because only one of
     * them is visible at a time. A start date after the end date is reported on the end field.
     * Errors clear on typing through clearErrorOnType set up in onCreate.
     */
    override fun showErrors(errors: List<EducationValidationError>) {
        errors.forEach {
            when (it) {
                is EducationValidationError.MissingMandatoryFieldEducationLevel -> binding.educationLevel.showMandatoryValueError()
                is EducationValidationError.MissingMandatoryFieldEndDate -> binding.finishingDateLayout.showMandatoryValueError()
                is EducationValidationError.MissingMandatoryFieldStartingDate -> binding.startingDateLayout.showMandatoryValueError()
                is EducationValidationError.MissingMandatoryFieldCourse -> {
                    binding.courseNameLayout.showMandatoryValueError()
                    binding.courseSelector.showMandatoryValueError()
                }
                is EducationValidationError.InvalidFieldCourse -> {
                    binding.courseNameLayout.showInvalidValueError()
                    binding.courseSelector.showInvalidValueError()
                }
                is EducationValidationError.InvalidFieldEducationLevel -> binding.educationLevel.showInvalidValueError()
                is EducationValidationError.InvalidFieldInstitutionName -> binding.institutionLayout.showInvalidValueError()
                is EducationValidationError.InvalidFieldStartingDate -> binding.startingDateLayout.showInvalidValueError()
                is EducationValidationError.StartingDateIsAfterEndDate -> binding.finishingDateLayout.setError(getString(R.string.error_date_incoherence))
            }
        }
    }

    private fun TextInputLayout.showInvalidValueError() {
        setError(getString(R.string.error_invalid))
    }

    private fun TextInputLayout.showMandatoryValueError() {
        setError(getString(R.string.error_must))
    }

    /**
     * The start handler receives year and month converted with toInt, the end handler the bean's
     * values as they are; any other request code is ignored.
     */
    override fun onMonthYearSelected(selected: MonthYearBean, requestCode: Int?) {
        when (requestCode) {
            REQUEST_START_DATE -> presenter.onStartingDateChanged(selected.year.toInt(), selected.month.toInt())
            REQUEST_END_DATE -> presenter.onEndingDateChanged(selected.year, selected.month)
        }
    }

    /**
     * On the sign-up step the delegate takes over and the screen finishes later through the
     * resultSuccess flow collected in onCreate; otherwise it ends at once with RESULT_OK.
     */
    override fun finishWithSuccess() {
        val signUpParams = params as? EducationParams.SignUpStep
        signUpParams?.let { signUpNavigationDelegate.navigateToNext(it.skipInterest) } ?: run {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Fades the feedback card while sliding it down by its own measured height, then hides it; the
     * presenter is told immediately, not when the animation ends.
     */
    private fun onSuggestionFeedbackClick(isLiked: Boolean) {
        binding
            .suggestionFeedback
            .animate()
            .alpha(0f)
            .translationYBy(binding.suggestionFeedback.measuredHeight.toFloat())
            .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            .withEndAction { binding.suggestionFeedback.hide() }
            .setInterpolator(AccelerateInterpolator())
            .testable()
            .start()

        presenter.onSuggestionFeedback(isLiked = isLiked)
    }
}
