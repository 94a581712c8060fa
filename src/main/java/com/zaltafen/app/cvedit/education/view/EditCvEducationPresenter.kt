/*
 * Drives an education edit screen: it loads a form and a dictionary, prepares the in-memory model
 * for whichever EducationParams variant opened the screen, replaces that model on each user edit,
 * and saves, deletes or closes while reporting analytics events. init must be called first,
 * because it fills the selector and sets educationUiModel, initialEducationUiModel and
 * availableCourse, which every later handler reads. Each field change produces a new copy of
 * educationUiModel, and closing compares it with initialEducationUiModel to decide whether to ask
 * for confirmation. The course kind and date format returned for the chosen level decide which
 * inputs the View shows and how saving and deleting treat the course.
 */
package com.zaltafen.app.cvedit.education.view

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.education.domain.events.MyCvStudiesFormViewed
import com.zaltafen.education.domain.events.MyCvStudiesUpdated
import com.zaltafen.education.domain.events.MyCvStudyDeleteClicked
import com.zaltafen.education.domain.events.MyCvStudyExitClicked
import com.zaltafen.education.domain.events.MyCvStudySaveClicked
import com.zaltafen.education.domain.field.EducationField
import com.zaltafen.education.domain.field.EducationValidator
import com.zaltafen.education.domain.field.event.EducationValidationError
import com.zaltafen.education.domain.model.EducationModel
import com.zaltafen.education.domain.usecase.AvailableCourse
import com.zaltafen.education.domain.usecase.DeleteEducationUseCase
import com.zaltafen.education.domain.usecase.EducationDateFormat
import com.zaltafen.education.domain.usecase.ObtainAvailableCourseForEducationLevelUseCase
import com.zaltafen.education.domain.usecase.ObtainEditCvEducationFormUseCase
import com.zaltafen.education.domain.usecase.SaveEducationResult
import com.zaltafen.education.domain.usecase.SaveEducationUseCase
import com.zaltafen.education.ui.EducationParams
import com.zaltafen.signup.ui.education.events.SignUpEducationBackClicked
import com.zaltafen.signup.ui.education.events.SignUpNoEducationClicked
import com.zaltafen.signup.ui.education.events.SignUpNoSpecifyStudiesClicked
import com.zaltafen.signup.ui.education.events.SignUpSpecifyStudiesClicked
import com.zaltafen.signup.ui.events.SignUpVersion
import com.zaltafen.signup.ui.events.SignedUpCompleted
import com.zaltafen.suggestions.domain.AcceptEducationSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectEducationSuggestionUseCase
import com.zaltafen.suggestions.events.MyCvSuggestionDisliked
import com.zaltafen.suggestions.events.MyCvSuggestionLiked
import com.zaltafen.suggestions.events.MyCvSuggestionRejected
import com.zaltafen.suggestions.events.SuggestionEventType
import com.zaltafen.suggestions.events.SuggestionOrigin
import timber.log.Timber

/**
 * The presenter does no persistence itself. Every load, save, delete and suggestion decision goes
 * through the injected use cases, and the View is reached only through view?., so each view call
 * is skipped while view is null.
 */
internal class EditCvEducationPresenter(
    view: EditCvEducationPresenter.View,
    private val params: EducationParams,
    private val educationValidator: EducationValidator,
    private val obtainEditCvEducationFormUseCase: ObtainEditCvEducationFormUseCase,
    private val obtainAvailableCourseForEducationLevelUseCase: ObtainAvailableCourseForEducationLevelUseCase,
    private val saveEducationUseCase: SaveEducationUseCase,
    private val deleteEducationUseCase: DeleteEducationUseCase,
    private val acceptEducationSuggestionUseCase: AcceptEducationSuggestionUseCase,
    private val rejectEducationSuggestionUseCase: RejectEducationSuggestionUseCase,
    private val educationUiModelMapper: EducationUiModelMapper,
    private val eventTracker: EventTracker
) : BasePresenter<EditCvEducationPresenter.View, EducationParams>(view) {

    /**
     * Current form state. Handlers replace it with copies rather than editing it in place, except
     * prepareForAddWithSuggestion, which sets availableCourse on it directly.
     */
    private var educationUiModel: EducationUiModel = EducationUiModel()
    /**
     * Baseline that onCloseRequested compares against. It is reassigned after each successful
     * save, so later closes compare with the saved state.
     */
    private var initialEducationUiModel: EducationUiModel = EducationUiModel()
    /**
     * Course kind and date format for the selected level. It starts as no course with a date range
     * until onEducationSelected replaces it. The date pickers, the save call and the delete label
     * read this field, not the copy inside the model.
     */
    private var availableCourse: AvailableCourse = AvailableCourse.NoCourse(EducationDateFormat.DateRange)

    /**
     * Loading is shown before the form request, which suspends; loadStudiesForm switches back to
     * the body once the form arrives.
     */
    fun init() = launch {
        view?.showLoading()
        loadStudiesForm()
    }

    private suspend fun loadStudiesForm() {
        // Only the Edit variant carries an id. Every other variant passes null to the form use
        // case.
        val educationId = (params as? EducationParams.Edit)?.educationId

        val form = obtainEditCvEducationFormUseCase.obtainEducationForm(educationId)

        // The selector and the body are shown before the per-variant preparation below runs.
        view?.populateEducationSelector(form.studiesDictionary)
        view?.showBody()

        // Add and SignUpStep share the empty-form setup, and only Edit uses the loaded
        // form.education.
        when (params) {
            is EducationParams.Add,
            is EducationParams.SignUpStep -> prepareForAdd()
            is EducationParams.AddWithSuggestion -> prepareForAddWithSuggestion()
            is EducationParams.Edit -> prepareForEdit(form.education)
        }

        // Tracking comes after preparation, so an exception from the form request or from
        // preparation skips the view event.
        trackView()
    }

    private fun prepareForAdd() {
        // stillEnrolled is set to false explicitly, and the same instance becomes the baseline, so
        // closing compares against exactly this starting state.
        educationUiModel = EducationUiModel(stillEnrolled = false)
        initialEducationUiModel = educationUiModel
        view?.hideDelete()
        view?.hideSuggestionFeedback()
        view?.showNoLevelSelected()
    }

    private suspend fun prepareForAddWithSuggestion() {
        // This method is reached only from the AddWithSuggestion branch, so the cast holds and
        // smart-casts params for the rest of the method.
        params as EducationParams.AddWithSuggestion

        educationUiModel = educationUiModelMapper.toUiModel(params)
        // A suggestion opened from the CV shows like/dislike feedback and hides delete. From any
        // other origin, delete is shown instead, and onDeleteConfirmed then rejects the suggestion
        // through its suggestionId.
        if (params.origin == EventOrigin.CV) {
            view?.hideDelete()
            view?.showSuggestionFeedback()
        } else {
            view?.showDelete()
            view?.hideSuggestionFeedback()
        }

        // The mapper must have filled the level from the suggestion. A null level throws
        // IllegalArgumentException and aborts the load before trackView.
        val educationLevel = requireNotNull(educationUiModel.educationLevel)

        // onEducationSelected starts its own coroutine. The course is also fetched here directly,
        // so the baseline and the validation below use it without depending on that coroutine.
        onEducationSelected(educationLevel)
        val course = obtainAvailableCourseForEducationLevelUseCase.obtainAvailableCourseForEducationLevel(educationLevel)
        educationUiModel.availableCourse = course
        initialEducationUiModel = educationUiModel

        // Validation runs right away, but errors are not displayed. The first field of the first
        // error only receives focus.
        handleValidationErrors(educationValidator.validate(educationUiModelMapper.toDomain(educationUiModel), course))
    }

    private fun prepareForEdit(education: EducationModel) {
        // Edit path: the loaded model becomes both the current state and the baseline.
        educationUiModel = educationUiModelMapper.toUiModel(education)
        initialEducationUiModel = educationUiModel

        view?.hideSuggestionFeedback()

        // A stored education is assumed to have a level. Because the level matches the model's
        // own, onEducationSelected keeps the stored course and degree items.
        onEducationSelected(educationUiModel.educationLevel!!)
    }

    private fun trackView() {
        // AddWithSuggestion is reported as an ADD view, like the plain add flows.
        when (params) {
            is EducationParams.Add,
            is EducationParams.AddWithSuggestion,
            is EducationParams.SignUpStep -> eventTracker.track(MyCvStudiesFormViewed(Status.ADD, params.origin))
            is EducationParams.Edit -> eventTracker.track(MyCvStudiesFormViewed(Status.EDIT, params.origin))
        }
    }

    /**
     * Example: errors [A with fields x,y; B with field z] flatten to [x,y,z], so focus goes to x.
     * first() throws if every error has an empty field list.
     */
    private fun handleValidationErrors(errors: List<EducationValidationError>) {
        if (errors.isNotEmpty()) {
            view?.let { view ->
                view.focusOnField(errors.flatMap { it.educationFields }.first())
            }
        }
    }

    fun onCloseRequested() {
        // The back event differs for the sign-up step, but the unsaved-changes check below is the
        // same for all variants.
        if (params is EducationParams.SignUpStep) {
            eventTracker.track(SignUpEducationBackClicked())
        } else {
            eventTracker.track(MyCvStudyExitClicked(params.origin))
        }

        if (educationUiModel.hasChanged(initialEducationUiModel)) {
            view?.confirmClose()
        } else {
            view?.finish()
        }
    }

    fun onSpecifyEducationChanged(specifyEducation: Boolean) {
        // Toggling only shows or hides the form and keeps educationUiModel. onSaveEducation
        // receives the same flag to choose between saving no education and saving the form.
        if (specifyEducation) {
            eventTracker.track(SignUpSpecifyStudiesClicked())
            view?.showForm()
        } else {
            eventTracker.track(SignUpNoSpecifyStudiesClicked())
            view?.hideForm()
        }
    }

    fun onEducationSelected(educationLevel: DictionaryItem) = launch {
        // Reselecting the current level keeps the chosen course and degree. A different level
        // clears both, since the selectable courses are requested per level id.
        val isSameEducationLevel = educationLevel == educationUiModel.educationLevel
        val courseItem = if (isSameEducationLevel) educationUiModel.courseItem else null
        val degreeItem = if (isSameEducationLevel) educationUiModel.degreeItem else null

        // This local shadows the field of the same name. The field is assigned only near the end.
        val availableCourse = obtainAvailableCourseForEducationLevelUseCase.obtainAvailableCourseForEducationLevel(educationLevel)

        educationUiModel = educationUiModel.copy(educationLevel = educationLevel,
                availableCourse = availableCourse,
                courseItem = courseItem,
                degreeItem = degreeItem)

        when (availableCourse) {
            is AvailableCourse.NoCourse -> {
                // A level without a course drops any typed course name, so it is not sent on save.
                educationUiModel = educationUiModel.copy(courseName = null)
                view?.showNoCourse()
            }
            is AvailableCourse.DictionaryCourse -> view?.showCourseSelectable(educationLevelId = educationLevel.id)
            is AvailableCourse.TextCourse -> view?.showCourseText()
        }

        when (availableCourse.educationDateFormat) {
            is EducationDateFormat.DateRange -> view?.showDateRange()
            is EducationDateFormat.ObtainedDate -> view?.showObtainedDate()
        }

        // The obtained-date format has no still-enrolled flag, so it is cleared to null. The
        // finishing year and month are kept, and requestObtainedDate reuses them.
        if (availableCourse.educationDateFormat is EducationDateFormat.ObtainedDate) {
            educationUiModel = educationUiModel.copy(stillEnrolled = null)
        }

        // Qualified so the class field is assigned rather than the local val.
        this@EditCvEducationPresenter.availableCourse = availableCourse

        view?.updateForm(educationUiModel)
    }

    fun onCourseSelected(course: DictionaryItem, degree: DictionaryItem?) = launch {
        // Course, course text, institution and hidden changes only update the model and do not
        // call updateForm.
        educationUiModel = educationUiModel.copy(courseItem = course, degreeItem = degree)
    }

    fun onCourseTextChanged(courseText: String) = launch {
        educationUiModel = educationUiModel.copy(courseName = courseText)
    }

    fun onInstitutionChanged(institution: String) = launch {
        educationUiModel = educationUiModel.copy(institution = institution)
    }

    fun onHiddenChanged(hidden: Boolean) = launch {
        educationUiModel = educationUiModel.copy(hidden = hidden)
    }

    fun onChangeStartingDateRequested() = launch {
        // A starting date exists only in the date-range format. In obtained-date mode the request
        // is ignored.
        if (availableCourse.educationDateFormat is EducationDateFormat.DateRange) {
            view?.requestStartingDate(educationUiModel.startingYear, educationUiModel.startingMonth)
        }
    }

    fun onChangeFinishingDateRequested() = launch {
        // Both formats keep their ending or obtained date in the finishing fields.
        when (availableCourse.educationDateFormat) {
            is EducationDateFormat.DateRange -> view?.requestFinishingDate(educationUiModel.finishingYear,
                    educationUiModel.finishingMonth,
                    educationUiModel.stillEnrolled)
            is EducationDateFormat.ObtainedDate -> view?.requestObtainedDate(educationUiModel.finishingYear,
                    educationUiModel.finishingMonth)
        }
    }

    fun onStartingDateChanged(year: Int, month: Int) = launch {
        // The label is rebuilt together with the numbers, so the displayed text matches the stored
        // date.
        educationUiModel = educationUiModel.copy(startingMonth = month,
                startingYear = year,
                startingDateLabel = educationUiModelMapper.buildStartingDateLabel(year, month))

        view?.updateForm(educationUiModel)
    }

    /**
     * Unlike the neighbouring handlers, this runs synchronously without launch. Marking still
     * enrolled clears the finishing year and month and builds the label from nulls. Unmarking
     * keeps whatever finishing date was present.
     */
    fun onStillEnrolledChanged(stillEnrolled: Boolean) {
        val finishingYear = if (stillEnrolled) null else educationUiModel.finishingYear
        val finishingMonth = if (stillEnrolled) null else educationUiModel.finishingMonth
        educationUiModel = educationUiModel.copy(finishingMonth = finishingMonth,
                finishingYear = finishingYear,
                finishingDateLabel = educationUiModelMapper.buildFinishingDateLabel(finishingYear, finishingMonth),
                stillEnrolled = stillEnrolled)

        view?.updateForm(educationUiModel)
    }

    /**
     * Year and month may be null, which clears the finishing date and its label.
     */
    fun onEndingDateChanged(year: Int?, month: Int?) = launch {
        educationUiModel = educationUiModel.copy(finishingMonth = month,
                finishingYear = year,
                finishingDateLabel = educationUiModelMapper.buildFinishingDateLabel(year, month))

        view?.updateForm(educationUiModel)
    }

    /**
     * A specifyEducation of false is the no-education choice, and nothing from the form is sent.
     * The finally block shows the body whatever happens, including when a use case throws.
     */
    fun onSaveEducation(specifyEducation: Boolean) = launch {
        view?.showLoading()

        try {
            if (!specifyEducation) {
                eventTracker.track(SignUpNoEducationClicked())

                val result = saveEducationUseCase.saveNoEducation()
                // A non-success result from saveNoEducation only leads to the body being shown
                // again, with no error passed to the view.
                if (result is SaveEducationResult.Success) {
                    // The current state becomes the new baseline for later close checks.
                    initialEducationUiModel = educationUiModel.copy()
                    trackSignUpCompleted()
                    view?.finishWithSuccess()
                }
            } else {
                eventTracker.track(MyCvStudySaveClicked(params.origin))

                // The field availableCourse, not the model's own copy, tells the use case which
                // course kind applies.
                val result = saveEducationUseCase.saveEducation(educationUiModelMapper.toDomain(educationUiModel),
                        availableCourse)

                // The suggestion is accepted only when the save succeeded. A controlled API
                // failure here is only logged, so it never blocks the save outcome.
                if (params is EducationParams.AddWithSuggestion && result is SaveEducationResult.Success) {
                    try {
                        acceptEducationSuggestionUseCase.acceptEducation(params.suggestionId)
                    } catch (exception: ApiRuntimeControlledException) {
                        Timber.w(exception, "Error accepting suggestion")
                    }
                }

                // Error results show the body and pass the validation errors to the view, and the
                // screen stays open for correction.
                when (result) {
                    is SaveEducationResult.Error -> {
                        view?.showBody()
                        view?.showErrors(result.errors)
                    }
                    is SaveEducationResult.Success -> {
                        initialEducationUiModel = educationUiModel.copy()
                        // The studies-updated event is reported before the sign-up completion
                        // check and before the screen finishes.
                        trackStudiesUpdated(result.educationId)
                        trackSignUpCompleted()
                        view?.finishWithSuccess()
                    }
                }
            }

        } finally {
            view?.showBody()
        }
    }

    private fun trackStudiesUpdated(educationId: Long) {
        // Only AddWithSuggestion attaches a suggestion id. Edit reports EDIT and the others report
        // ADD.
        when (params) {
            is EducationParams.Add,
            is EducationParams.SignUpStep -> eventTracker.track(MyCvStudiesUpdated(educationId = educationId,
                    suggestionId = null,
                    origin = params.origin,
                    status = Status.ADD))
            is EducationParams.AddWithSuggestion -> eventTracker.track(MyCvStudiesUpdated(educationId = educationId,
                    suggestionId = params.suggestionId,
                    origin = params.origin,
                    status = Status.ADD))
            is EducationParams.Edit -> eventTracker.track(MyCvStudiesUpdated(educationId = educationId,
                    suggestionId = null,
                    status = Status.EDIT,
                    origin = params.origin))
        }
    }

    private fun trackSignUpCompleted() {
        // Sign-up completion is reported only for the sign-up step with skipInterest set. Every
        // other flow reports nothing here.
        if (params is EducationParams.SignUpStep) {
            if (params.skipInterest) {
                eventTracker.track(SignedUpCompleted(SignUpVersion.New))
            }
        }
    }

    fun onDeleteRequested() = launch {
        eventTracker.track(MyCvStudyDeleteClicked(params.origin))

        // The confirmation label is the course name when one is set, otherwise the level name,
        // otherwise empty. Example: a TextCourse with courseName null and level value "Degree"
        // yields "Degree".
        val itemName = when (availableCourse) {
            is AvailableCourse.DictionaryCourse -> educationUiModel.courseItem?.value ?: educationUiModel.educationLevel?.value
            is AvailableCourse.NoCourse -> educationUiModel.educationLevel?.value
            is AvailableCourse.TextCourse -> educationUiModel.courseName ?: educationUiModel.educationLevel?.value
        }.orEmpty()

        view?.confirmDelete(itemName)
    }

    fun onDeleteConfirmed() = launch {
        view?.showLoading()

        // A stored education is deleted only when the model has an id; an unsaved suggestion has
        // none.
        educationUiModel.id?.let {
            // The delete call completes before the event is tracked. The suggestion id is attached
            // only for the suggestion variant.
            deleteEducationUseCase.deleteEducation(it)

            eventTracker.track(MyCvStudiesUpdated(educationId = it,
                    suggestionId = (params as? EducationParams.AddWithSuggestion)?.suggestionId,
                    status = Status.DELETE,
                    origin = params.origin))
        }

        // Both blocks can run, so a model with both an id and a suggestion id is deleted and its
        // suggestion rejected. With neither id set, the screen just finishes.
        educationUiModel.suggestionId?.let {
            rejectEducationSuggestionUseCase.rejectSuggestion(it)

            // The suggestion origin is SIGNUP only for the sign-up event origin, and every other
            // origin maps to CV.
            eventTracker.track(MyCvSuggestionRejected(it, SuggestionEventType.EDUCATION,
                    if (params.origin == EventOrigin.SIGNUP) SuggestionOrigin.SIGNUP else SuggestionOrigin.CV))
        }

        // finishWithSuccess is called whether or not anything was deleted or rejected.
        view?.finishWithSuccess()
    }

    fun onSuggestionFeedback(isLiked: Boolean) {
        // Feedback is ignored for every variant except AddWithSuggestion. The reported value is
        // the level name, which may be null.
        if (params !is EducationParams.AddWithSuggestion) return

        val suggestionValue = educationUiModel.educationLevel?.value
        if (isLiked) {
            eventTracker.track(MyCvSuggestionLiked(params.suggestionId, SuggestionEventType.EDUCATION, suggestionValue))
        } else {
            eventTracker.track(MyCvSuggestionDisliked(params.suggestionId, SuggestionEventType.EDUCATION, suggestionValue))
        }
    }

    /**
     * Screen operations the presenter drives. The show and hide pairs toggle sections, and the
     * request methods receive the current year, month and enrolled values to preset a picker.
     */
    interface View : BaseView {
        fun focusOnField(educationField: EducationField)
        fun populateEducationSelector(items: List<DictionaryItem>)
        fun showNoLevelSelected()
        fun hideForm()
        fun showForm()
        fun updateForm(educationUiModel: EducationUiModel)
        fun showNoCourse()
        fun showCourseSelectable(educationLevelId: Int)
        fun showCourseText()
        fun showDateRange()
        fun showObtainedDate()
        fun requestStartingDate(year: Int?, month: Int?)
        fun requestFinishingDate(year: Int?, month: Int?, stillEnrolled: Boolean?)
        fun requestObtainedDate(year: Int?, month: Int?)
        fun finishWithSuccess()
        fun confirmClose()
        fun finish()
        fun showDelete()
        fun confirmDelete(courseName: String)
        fun showErrors(errors: List<EducationValidationError>)
        fun showSuggestionFeedback()
        fun hideSuggestionFeedback()
        fun hideDelete()
        fun showLoading()
        fun showBody()
    }
}
