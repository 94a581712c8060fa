/*
 * Activity screen for adding or editing one education entry, used both from the CV editor and as a
 * sign-up wizard step; it is a passive view for EditCvEducationPresenter. User input is forwarded
 * to the presenter, and the presenter drives the screen back through the View callbacks that
 * toggle fields, fill values, show errors and open pickers. The EducationParams read from the
 * intent decide the title, the save control (toolbar menu for CV, in-layout button for sign-up)
 * and how completion is reported. Course and date choices come back asynchronously, through an
 * activity-result launcher and through the month-year picker listener keyed by request code.
 */
package com.zaltafen.app.cvedit.education.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.SoftKeyboardUtil
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityCvEducationBinding
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.TestableAnimations
import com.zaltafen.base.ui.extension.addTextChangedListener
import com.zaltafen.base.ui.extension.clearErrorOnType
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.setDropdownText
import com.zaltafen.base.ui.extension.setText
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.time.MonthYearPickerDialogFragment
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.education.domain.field.EducationField
import com.zaltafen.education.domain.field.event.EducationValidationError
import com.zaltafen.education.domain.usecase.EducationDateFormat
import com.zaltafen.education.ui.education.EducationParams
import com.zaltafen.education.ui.educationcourse.EditEducationSelectCourseContract
import com.zaltafen.signup.ui.SignUpWizardStep
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder
import com.zaltafen.signup.ui.education.SignUpEducationNavigationDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class EditEducationActivity :
    BaseActivity(),
    EditCvEducationPresenter.View,
    MonthYearPickerDialogFragment.MonthYearPickerListener {

    companion object {
        /**
         * Callers should build the intent here so the params land under ARG_PARAMS, the key the
         * params property reads back.
         */
        fun buildIntent(context: Context?, educationParams: EducationParams) =
            Intent(context, EditEducationActivity::class.java).apply {
                putExtra(ARG_PARAMS, educationParams)
            }

        internal const val ARG_PARAMS = "params"

        /**
         * Request codes tell onMonthYearSelected which picker returned; the obtained-date and
         * finishing-date pickers share REQUEST_END_DATE, so both route to onEndingDateChanged.
         */
        internal const val REQUEST_START_DATE = 1
        internal const val REQUEST_END_DATE = 2
    }

    /**
     * Lazy, so the intent is read on first use rather than at construction; the non-null cast
     * throws if the extra is missing. The presenter injection below passes params, so resolving
     * the presenter also triggers this read.
     */
    internal val params: EducationParams by lazy {
        intent?.extras?.get(ARG_PARAMS) as EducationParams
    }
    private val presenter: EditCvEducationPresenter by inject { parametersOf(this, params) }

    private val signUpWizardTitleBuilder by inject<SignUpWizardTitleBuilder>()
    /**
     * Resolved from the activity's Koin scope during property initialization, unlike the lazily
     * injected fields around it.
     */
    private val signUpNavigationDelegate: SignUpEducationNavigationDelegate =
        getKoinScope().get { parametersOf(this) }

    private val editCvEducationSelectCourseContract by inject<EditEducationSelectCourseContract>()
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. A null result, for example a cancelled selection, is
     * ignored.
     */
    private val editCvEducationSelectCourseLauncher =
        registerForActivityResult(editCvEducationSelectCourseContract) {
            it?.let { courseResponse ->
                presenter.onCourseSelected(
                    course = courseResponse.course.toDictionaryItem(),
                    degree = courseResponse.degree?.toDictionaryItem()
                )
                // The dropdown label prefers the degree over the course: with a course valued "A"
                // and no degree it shows "A"; with a degree valued "B" it shows "B". updateForm
                // applies the same rule.
                val courseName = courseResponse.degree?.value ?: courseResponse.course.value
                binding.courseSelector.setDropdownText(courseName)
            }
        }

    private lateinit var binding: ActivityCvEducationBinding

    private var saveOption: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collected in lifecycleScope, so collection stops when the activity is destroyed; each
        // emission sets that result code and closes the screen.
        signUpNavigationDelegate.resultSuccess.onEach { result ->
            setResult(result.code)
            finish()
        }.launchIn(lifecycleScope)

        binding = ActivityCvEducationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Called after the binding is assigned and set as content, so View callbacks that touch
        // binding have views to act on.
        presenter.init()

        binding.root.onClick { SoftKeyboardUtil.hideKeyboard(this) }
        binding.courseName.addTextChangedListener(presenter::onCourseTextChanged)
        binding.institution.addTextChangedListener(presenter::onInstitutionChanged)
        
        // Only the sign-up step shows this checkbox, but both save paths still read its isChecked,
        // which then stays at its layout default.
        binding.specifyEducation.isVisible = params is EducationParams.SignUpStep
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
        // Handled on click rather than on checked change, reading isChecked after the click has
        // toggled it.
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
            presenter.onSaveEducation(
                specifyEducation = binding.specifyEducation.isChecked == true
            )
        }
        binding.suggestionLike.onClick { onSuggestionFeedbackClick(isLiked = true) }
        binding.suggestionDislike.onClick { onSuggestionFeedbackClick(isLiked = false) }

        // Back presses are routed to the presenter, which can respond through confirmClose.
        addBackPressedCallback { presenter.onCloseRequested() }

        // Any other origin leaves the hidden switch and the save button at their layout defaults.
        when (params.origin) {
            EventOrigin.CV -> setupForCv()

            EventOrigin.SIGNUP -> setupForSignUp()

            else -> Unit
        }
    }

    override fun onToolbarReady(toolbar: Toolbar) {
        super.onToolbarReady(toolbar)
        when (params) {
            is EducationParams.Edit -> setTitle(R.string.cv_edit_education_title_edit)
            is EducationParams.Add, is EducationParams.AddWithSuggestion -> {
                setTitle(R.string.cv_edit_education_title_new)
            }
            is EducationParams.SignUpStep -> {
                setTitle(R.string.signup_edit_education_title)
                setSubtitle(signUpWizardTitleBuilder.getSignUpScreenSubtitle(SignUpWizardStep.Studies))
            }
        }

        // The close icon is used only for non-step screens opened from sign-up; the sign-up step
        // itself keeps the default toolbar icon.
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
        // The toolbar save item exists only for CV origin, matching setupForCv hiding the
        // in-layout button; otherwise saveOption stays null and the safe calls in showLoading and
        // showBody skip it.
        if (params.origin == EventOrigin.CV) {
            menuInflater.inflate(R.menu.menu_editcv_save, menu)
            saveOption = menu.findItem(R.id.action_save)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            presenter.onSaveEducation(
                specifyEducation = binding.specifyEducation.isChecked == true
            )
        }
        // The super result is returned even when the save item was handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Discarding finishes without calling setResult; cancel only dismisses the dialog.
     */
    override fun confirmClose() {
        DialogFactory.create(this)
            .setMessage(R.string.edit_experience_discard_popup_message)
            .setPositiveButton(R.string.global_discard) { _, _ -> finish() }
            .setNegativeButton(R.string.global_cancel, null)
            .show()
    }

    /**
     * Both save controls are disabled while the body is hidden, so a save cannot be triggered
     * during loading; showBody reverses every step.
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
     * Without a level, both course inputs and all date inputs are hidden; which ones return
     * depends on the later calls the presenter makes.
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
     * The listener captures this educationLevelId, so each launch of the course picker uses the
     * level passed in the latest call; the result is handled by the launcher declared above.
     */
    override fun showCourseSelectable(educationLevelId: Int) {
        binding.apply {
            courseNameLayout.hide()
            courseSelector.show()
            courseSelector.actionListener = {
                editCvEducationSelectCourseLauncher.launch(educationLevelId)
            }
        }
    }

    override fun showDateRange() {
        binding.studingCurrently.show()
        binding.startingDateLayout.show()
        // The finishing date stays hidden while the "studying currently" switch is on.
        binding.finishingDateLayout.isVisible = !binding.studingCurrently.isChecked
        binding.finishingDateLayout.hint = getString(R.string.cv_edit_education_end_date)
    }

    override fun showObtainedDate() {
        binding.studingCurrently.hide()
        binding.startingDateLayout.hide()
        binding.finishingDateLayout.show()
        binding.finishingDateLayout.hint = getString(R.string.cv_edit_education_end_date_select_grade)
    }

    /**
     * Deferred work goes through post so focus or the dropdown is applied after the current layout
     * pass.
     */
    override fun focusOnField(educationField: EducationField) {
        when (educationField) {
            EducationField.EducationLevel -> binding.root.post { binding.educationLevel.showDropDown() }
            EducationField.Course -> {
                // Only the free-text course field is focused; when the selector is shown instead,
                // nothing happens.
                if (binding.courseNameLayout.isVisible) {
                    binding.root.post { binding.courseNameLayout.requestFocus() }
                }
            }
            // Date fields are not focusable inputs here, so focusing one opens its picker through
            // the presenter.
            EducationField.StartingDate -> presenter.onChangeStartingDateRequested()
            EducationField.EndingDate -> presenter.onChangeFinishingDateRequested()
            EducationField.InstitutionName -> binding.root.post { binding.institutionLayout.requestFocus() }
        }
    }

    override fun requestStartingDate(year: Int?, month: Int?) {
        // Unlike requestFinishingDate, the start picker passes null for the still-enrolled
        // argument.
        MonthYearPickerDialogFragment.open(
            this,
            getString(R.string.cv_edit_education_start_date_select),
            false,
            null,
            month,
            year,
            null,
            REQUEST_START_DATE
        )
    }

    /**
     * Fills every field from the UI model; null values are passed through to the setters as they
     * are.
     */
    override fun updateForm(educationUiModel: EducationUiModel) {
        binding.educationLevel.setDropdownText(educationUiModel.educationLevel?.value)

        val courseName = educationUiModel.degreeItem?.value ?: educationUiModel.courseItem?.value
        binding.courseSelector.setDropdownText(courseName)
        binding.courseNameLayout.setText(educationUiModel.courseName)
        binding.studingCurrently.isChecked = educationUiModel.stillEnrolled == true
        binding.startingDateLayout.setText(educationUiModel.startingDateLabel)
        binding.finishingDateLayout.setText(educationUiModel.finishingDateLabel)

        val dateFormat = educationUiModel.availableCourse?.educationDateFormat
        // Shown for ObtainedDate, or for DateRange when not still enrolled; a null format hides
        // it. For example, DateRange with stillEnrolled true hides it, while DateRange with
        // stillEnrolled null shows it.
        binding.finishingDateLayout.isVisible = dateFormat is EducationDateFormat.ObtainedDate ||
                dateFormat is EducationDateFormat.DateRange && educationUiModel.stillEnrolled != true

        binding.institutionLayout.setText(educationUiModel.institution)

        // A null hidden flag leaves the switch unchecked.
        binding.hidden.isChecked = educationUiModel.hidden ?: false
    }

    override fun requestObtainedDate(year: Int?, month: Int?) {
        MonthYearPickerDialogFragment.open(
            this,
            getString(R.string.cv_edit_education_end_date_select),
            false,
            null,
            month,
            year,
            null,
            REQUEST_END_DATE
        )
    }

    override fun requestFinishingDate(year: Int?, month: Int?, stillEnrolled: Boolean?) {
        MonthYearPickerDialogFragment.open(
            this,
            getString(R.string.cv_edit_education_end_date_select),
            false,
            null,
            month,
            year,
            stillEnrolled,
            REQUEST_END_DATE
        )
    }

    /**
     * Each item is shown by its value, and selections go straight to the presenter.
     */
    override fun populateEducationSelector(items: List<DictionaryItem>) {
        binding.educationLevel.setup(
            items = items,
            itemFormatter = { item ->
                item.value
            },
            itemClickListener = presenter::onEducationSelected
        )
    }

    override fun confirmDelete(courseName: String) {
        DialogFactory.create(this)
            .setMessage(getString(R.string.cv_edit_education_delete_question, courseName))
            .setPositiveButton(R.string.global_remove) { _, _ -> presenter.onDeleteConfirmed() }
            .setNegativeButton(R.string.global_cancel, null)
            .show()
    }

    /**
     * Every error in the list is applied, so several fields can show errors at once; course errors
     * are set on both the text field and the selector because only one of them is visible at a
     * time.
     */
    override fun showErrors(errors: List<EducationValidationError>) {
        errors.forEach { error ->
            when (error) {
                is EducationValidationError.InvalidFieldCourse -> {
                    binding.courseNameLayout.showInvalidValueError()
                    binding.courseSelector.showInvalidValueError()
                }
                is EducationValidationError.InvalidFieldEducationLevel -> {
                    binding.educationLevel.showInvalidValueError()
                }
                is EducationValidationError.InvalidFieldInstitutionName -> {
                    binding.institutionLayout.showInvalidValueError()
                }
                is EducationValidationError.InvalidFieldStartingDate -> {
                    binding.startingDateLayout.showInvalidValueError()
                }
                is EducationValidationError.MissingMandatoryFieldCourse -> {
                    binding.courseNameLayout.showMandatoryValueError()
                    binding.courseSelector.showMandatoryValueError()
                }
                is EducationValidationError.MissingMandatoryFieldEducationLevel -> {
                    binding.educationLevel.showMandatoryValueError()
                }
                is EducationValidationError.MissingMandatoryFieldEndDate -> {
                    binding.finishingDateLayout.showMandatoryValueError()
                }
                is EducationValidationError.MissingMandatoryFieldStartingDate -> {
                    binding.startingDateLayout.showMandatoryValueError()
                }
                is EducationValidationError.StartingDateIsAfterEndDate -> {
                    // The date-order error is shown on the finishing field, with its own message
                    // rather than the generic invalid text.
                    binding.finishingDateLayout.error = getString(R.string.error_date_incoherence)
                }
            }
        }
    }

    private fun TextInputLayout.showInvalidValueError() {
        error = getString(R.string.error_invalid)
    }

    private fun TextInputLayout.showMandatoryValueError() {
        error = getString(R.string.error_must)
    }

    /**
     * The start date converts year and month with toInt before calling the presenter, while the
     * end date passes them unchanged; a null or unknown request code is ignored.
     */
    override fun onMonthYearSelected(selected: MonthYearPickerDialogFragment.MonthYearBean, requestCode: Int?) {
        when (requestCode) {
            REQUEST_START_DATE -> presenter.onStartingDateChanged(selected.year.toInt(), selected.month.toInt())
            REQUEST_END_DATE -> presenter.onEndingDateChanged(selected.year, selected.month)
        }
    }

    /**
     * For the sign-up step the navigation delegate decides what comes next and this method does
     * not finish the activity itself; every other mode returns RESULT_OK and closes.
     */
    override fun finishWithSuccess() {
        (params as? EducationParams.SignUpStep)?.let {
            signUpNavigationDelegate.navigateToNext(it.skipInterest)
        } ?: run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The feedback bar fades out while sliding down by its own measured height over the platform's
     * medium animation time, then is hidden in the end action. The presenter is told right away,
     * not when the animation ends.
     */
    private fun onSuggestionFeedbackClick(isLiked: Boolean) {
        val animator = binding.suggestionFeedback.animate()
            .alpha(0f)
            .translationYBy(binding.suggestionFeedback.measuredHeight.toFloat())
            .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            .withEndAction { binding.suggestionFeedback.hide() }
            .setInterpolator(AccelerateInterpolator())
        TestableAnimations.testable(animator).start()

        presenter.onSuggestionFeedback(isLiked)
    }
}
