/*
 * Runs the CV work-experience edit form. It loads a form model for the given params and keeps it
 * as an untouched source plus an editable working copy. Field handlers run inside launch, replace
 * the working copy with an altered copy, and mostly reassign presenterState, whose setter renders
 * the new state on the view. onInit must finish before handlers that read the working copy,
 * because that field is only set there. Saving validates, reports skill changes, saves, may accept
 * a suggestion, and then either closes the view or opens the rating screen. Analytics events go
 * through eventTracker at screen start, exit, delete, save and suggestion feedback.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompanyUseCase
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfessionUseCase
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteSkillUseCase
import com.zaltafen.app.base.view.controller.BasePresenterCoroutines
import com.zaltafen.app.cvedit.experience.domain.model.CvExperienceFormModel
import com.zaltafen.app.cvedit.experience.domain.usecase.CvExperienceRules
import com.zaltafen.app.cvedit.experience.domain.usecase.DeleteCvExperienceUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.ObtainExperienceFormUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.ObtainExperienceReviewUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.SaveEditCvExperienceUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.ValidateCvEditExperienceUseCase
import com.zaltafen.app.cvedit.experience.view.activity.ExperienceParams.Add
import com.zaltafen.app.cvedit.experience.view.activity.ExperienceParams.AddWithSuggestion
import com.zaltafen.app.cvedit.experience.view.activity.ExperienceParams.Edit
import com.zaltafen.app.cvedit.experience.view.activity.ExperienceParams.EditLast
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperiencePresenterState
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperiencePresenterState.Loading
import com.zaltafen.app.suggestions.domain.AcceptSuggestionUseCase
import com.zaltafen.app.tagging.sealed.Click.MyCvExperienceDeleteClicked
import com.zaltafen.app.tagging.sealed.Click.MyCvExperienceExitClicked
import com.zaltafen.app.tagging.sealed.Click.MyCvExperienceSaveClicked
import com.zaltafen.app.tagging.sealed.Event.MyCvExperienceSkillsUpdated
import com.zaltafen.app.tagging.sealed.Event.MyCvExperienceUpdateFailed
import com.zaltafen.app.tagging.sealed.Event.MyCvExperienceUpdated
import com.zaltafen.app.tagging.sealed.Event.MyCvSuggestionDisliked
import com.zaltafen.app.tagging.sealed.Event.MyCvSuggestionLiked
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.app.tagging.sealed.Screen
import com.zaltafen.app.tagging.sealed.Status.ADD
import com.zaltafen.app.tagging.sealed.Status.DELETE
import com.zaltafen.app.tagging.sealed.Status.EDIT
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import java.time.LocalDate
import timber.log.Timber

class EditCvExperiencePresenter(
    view: EditCvExperienceView,
    private val params: ExperienceParams,
    private val eventTracker: EventTracker,
    private val obtainExperienceFormUseCase: ObtainExperienceFormUseCase,
    private val autocompleteProfession: AutocompleteProfessionUseCase,
    private val autocompleteSkills: AutocompleteSkillUseCase,
    private val autocompleteCompany: AutocompleteCompanyUseCase,
    private val saveExperienceUseCase: SaveEditCvExperienceUseCase,
    private val obtainExperienceReviewUseCase: ObtainExperienceReviewUseCase,
    private val deleteCvExperienceUseCase: DeleteCvExperienceUseCase,
    private val acceptSuggestionUseCase: AcceptSuggestionUseCase,
    private val mapper: EditCvExperienceViewMapper,
    private val validateCvEditExperienceUseCase: ValidateCvEditExperienceUseCase,
    private val cvExperienceRules: CvExperienceRules
) : BasePresenterCoroutines<EditCvExperienceView, ExperienceParams>(view) {

    /**
     * Working copy that the user edits, first assigned in onInit. Handlers without a
     * sourceExperienceModel guard, such as onLevelSelected, throw
     * UninitializedPropertyAccessException if called before loading finishes.
     */
    private lateinit var currentExperienceModel: CvExperienceFormModel

    /**
     * The initializer writes the backing field directly, so the initial Loading is not rendered.
     * Every later assignment calls renderState, even when the new state equals the old one.
     */
    private var presenterState: EditCvExperiencePresenterState = Loading
        set(state) {
            field = state
            view?.renderState(field)
        }

    /**
     * The model exactly as loaded, compared against the working copy in onBackPressed and
     * trackChangedSkills. It stays null until loading completes, and several handlers use that as
     * a "not loaded yet" guard.
     */
    private var sourceExperienceModel: CvExperienceFormModel? = null

    fun onInit() = launch {
        presenterState = mapper.mapLoading()

        // Both fields start as the same instance. Later edits replace only currentExperienceModel
        // with copies, so sourceExperienceModel keeps the loaded values.
        sourceExperienceModel = obtainExperienceFormUseCase
            .loadExperience(params)
            .also { currentExperienceModel = it }

        // The loaded form is rendered before the autocomplete sources and suggestion feedback are
        // attached to the view.
        presenterState = mapper.mapState(currentExperienceModel)

        // The view keeps these lambdas and calls them with the typed text to fetch suggestions
        // from the matching use case.
        view?.setupJobTitleAutoComplete {
            autocompleteProfession.obtainAutocompleteProfession(it)
        }

        view?.setupSkillsAutoComplete {
            autocompleteSkills.obtainAutocompleteSkill(it)
        }

        view?.setupCompanyAutoComplete {
            autocompleteCompany.obtainAutocompleteCompany(it)
        }

        setupSuggestionsFeedback()
    }

    private fun setupSuggestionsFeedback() {
        // Feedback controls appear only when the form was opened from a suggestion.
        if (params is AddWithSuggestion) view?.showSuggestionFeedback()
    }

    override fun onStart() {
        // Edit is matched by type, while EditLast is matched by equality as a single value.
        // AddWithSuggestion tracks no screen view.
        when (params) {
            is Add -> eventTracker.track(Screen.MyCvExperienceFormViewed(ADD))
            is Edit, EditLast -> eventTracker.track(Screen.MyCvExperienceFormViewed(EDIT))
            is AddWithSuggestion -> Unit
        }
    }

    fun onJobTitleSelected(item: String) = launch {
        // Edits arriving before loading finishes are dropped. Unlike most handlers, this one
        // updates the model without re-rendering the state.
        if (sourceExperienceModel == null) return@launch
        if (currentExperienceModel.jobTitle != item) {
            currentExperienceModel = currentExperienceModel.copy(jobTitle = item)
        }
    }

    fun onDescriptionChanged(text: String) = launch {
        if (sourceExperienceModel == null) return@launch
        if (currentExperienceModel.description != text) {
            currentExperienceModel = currentExperienceModel.copy(description = text)
        }
    }

    fun onLevelSelected(item: DictionaryItem) = launch {
        if (currentExperienceModel.selectedLevel != item) {
            // Changing the level overwrites any earlier no-salary choice. If isSalaryMandatory
            // returns true for the new level, noSalary becomes false; otherwise it becomes true.
            val needsSalary = cvExperienceRules.isSalaryMandatory(item)
            currentExperienceModel = currentExperienceModel.copy(selectedLevel = item, noSalary = !needsSalary)
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onStaffSelected(item: DictionaryItem) = launch {
        if (currentExperienceModel.selectedStaff != item) {
            currentExperienceModel = currentExperienceModel.copy(selectedStaff = item)
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onManagerLevelSelected(item: DictionaryItem) = launch {
        if (currentExperienceModel.selectedManagerLevel != item) {
            currentExperienceModel = currentExperienceModel.copy(selectedManagerLevel = item)
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onCategorySelected(item: DictionaryItem) = launch {
        // Subcategories belong to a parent category, so choosing a new category clears the
        // previous selection.
        if (currentExperienceModel.selectedCategory != item) {
            currentExperienceModel = currentExperienceModel.copy(
                selectedCategory = item,
                selectedSubcategories = emptyList()
            )
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    /**
     * Runs synchronously, not in launch. checkNotNull throws IllegalStateException when no
     * category is chosen, and no selector is shown if the category has no subcategories.
     */
    fun onSubcategoryClicked() {
        val selectedCategory = checkNotNull(
            currentExperienceModel.selectedCategory
        ) { "Category not selected" }
        val subcategories = getSubCategoriesFromCategory(selectedCategory)

        if (subcategories.isNotEmpty()) {
            view?.showSubCategoriesSelector(subcategories, currentExperienceModel.selectedSubcategories)
        }
    }

    /**
     * Matches children by parent id. For a category with id 5, only subcategories whose parent is
     * 5 are returned.
     */
    private fun getSubCategoriesFromCategory(item: DictionaryItem): List<DictionaryItem> =
        currentExperienceModel.subcategories.filter { it.parent == item.id }

    fun onSubcategoriesSelected(selected: List<DictionaryItem>) = launch {
        if (currentExperienceModel.selectedSubcategories != selected) {
            currentExperienceModel = currentExperienceModel.copy(selectedSubcategories = selected)
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onSkillSelected(item: String) = launch {
        val currentSkills = currentExperienceModel.skills.toMutableSet()

        // The size check runs before add. With maxSkills 10 and 10 skills already chosen, a new
        // skill is ignored. A duplicate makes add return false, so nothing is copied or rendered.
        if (currentSkills.size < currentExperienceModel.maxSkills && currentSkills.add(item)) {
            currentExperienceModel = currentExperienceModel.copy(skills = currentSkills.toSet())
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onSkillRemoved(item: String) = launch {
        val currentSkills = currentExperienceModel.skills.toMutableSet()
        // remove returns false for a skill that is not present, which skips the copy and the
        // render.
        if (currentSkills.remove(item)) {
            currentExperienceModel = currentExperienceModel.copy(skills = currentSkills.toSet())
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onCompanySelected(item: String) = launch {
        // Like job title, company edits before loading are dropped, but this handler also
        // re-renders the state.
        if (sourceExperienceModel == null) return@launch
        if (currentExperienceModel.company != item) {
            currentExperienceModel = currentExperienceModel.copy(company = item)
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onCompanyIndustrySelected(item: DictionaryItem) = launch {
        if (currentExperienceModel.selectedCompanyIndustry != item) {
            currentExperienceModel = currentExperienceModel.copy(selectedCompanyIndustry = item)
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onStartDateClicked() {
        val startDate = currentExperienceModel.startDate

        view
            ?.showStartDateSelector(startDate)
    }

    /**
     * The current-work flag goes to the selector so it can show the ongoing-job option alongside
     * the end date.
     */
    fun onEndDateClicked() {
        val endDate = currentExperienceModel.endDate
        val currentWork = currentExperienceModel.currentWork

        view
            ?.showEndDateSelector(
                endDate,
                currentWork
            )
    }

    fun onStartDateSelected(date: LocalDate) = launch {
        if (currentExperienceModel.startDate != date) {
            currentExperienceModel = currentExperienceModel.copy(startDate = date)
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onEndDateSelected(date: LocalDate?, currentWork: Boolean) = launch {
        // The end date may be null, for example for a current job. A change in either the date or
        // the flag triggers an update.
        if (currentExperienceModel.endDate != date || currentExperienceModel.currentWork != currentWork) {
            currentExperienceModel = currentExperienceModel.copy(endDate = date, currentWork = currentWork)
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onSalaryPeriodSelected(item: DictionaryItem) = launch {
        if (currentExperienceModel.selectedSalaryPeriod != item) {
            // A new period clears the previously selected salary range
            currentExperienceModel = currentExperienceModel.copy(
                selectedSalaryPeriod = item,
                selectedSalaryMin = null,
                selectedSalaryMax = null
            )
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onSalaryMinSelected(item: DictionaryItem) = launch {
        if (currentExperienceModel.selectedSalaryMin != item) {
            currentExperienceModel = currentExperienceModel.copy(selectedSalaryMin = item)
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onSalaryMaxSelected(item: DictionaryItem) = launch {
        if (currentExperienceModel.selectedSalaryMax != item) {
            currentExperienceModel = currentExperienceModel.copy(selectedSalaryMax = item)
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onBackPressed() {
        eventTracker.track(MyCvExperienceExitClicked())

        val sourceModel = sourceExperienceModel
        // Before loading finishes, the view closes at once. Afterwards, the discard prompt appears
        // only when the working copy no longer equals the loaded model.
        when {
            sourceModel == null -> view?.close()
            sourceModel != currentExperienceModel -> view?.showDiscardChanges { view?.close() }
            else -> view?.close()
        }
    }

    fun onDeleteExperienceClicked() {
        // The confirmation message is built from the working copy, so it reflects unsaved edits.
        launch {
            eventTracker.track(MyCvExperienceDeleteClicked())
            val message = mapper.getDeleteConfirmationMessage(currentExperienceModel)
            view?.showDeleteConfirmation(message)
        }
    }

    fun onDeleteExperienceConfirmed() {
        launch {
            // The use case is called only when the loaded model has an id. Otherwise the exception
            // is thrown inside the launched coroutine and the view is not closed.
            val id = sourceExperienceModel?.id
                ?: throw IllegalStateException("New experience: delete not allowed")
            deleteCvExperienceUseCase.deleteCvExperience(id)
            view?.close()
        }
    }

    fun onSuggestionFeedback(liked: Boolean) {
        // Precondition: params must be AddWithSuggestion, or this cast throws ClassCastException.
        val suggestionId = (params as AddWithSuggestion).suggestionId
        when {
            liked -> eventTracker.track(MyCvSuggestionLiked(suggestionId))
            else -> eventTracker.track(MyCvSuggestionDisliked(suggestionId))
        }

    }

    fun onSaveClicked() = launch {
        // Saving is ignored until the form has loaded.
        sourceExperienceModel ?: return@launch

        eventTracker.track(MyCvExperienceSaveClicked())

        val formErrors = validateCvEditExperienceUseCase.validateExperience(currentExperienceModel)

        // Validation errors are passed to the mapper so the view can show them. The method stops
        // before any skill tracking or saving.
        if (formErrors.isNotEmpty()) {
            eventTracker.track(MyCvExperienceUpdateFailed())
            presenterState = mapper.mapState(currentExperienceModel, formErrors)
            return@launch
        }

        // Skill changes are tracked before the save call, so they are reported even if saving then
        // throws.
        trackChangedSkills()

        val experienceId = saveExperienceUseCase.saveExperience(currentExperienceModel)
        // The safe cast yields null for every params type other than AddWithSuggestion, so the
        // update event then carries no suggestion id.
        val suggestionId = (params as? AddWithSuggestion)?.suggestionId
        eventTracker.track(MyCvExperienceUpdated(suggestionId))

        // A controlled API failure when accepting the suggestion is only logged, and the flow
        // continues. Other exception types propagate.
        if (suggestionId != null) {
            try {
                acceptSuggestionUseCase.acceptSuggestion(suggestionId)
            } catch (exception: ApiRuntimeControlledException) {
                Timber.w(exception, "Error accepting suggestion")
            }
        }

        // When a review already exists, the view simply closes. Otherwise the rating screen opens
        // titled with the company, and the !! throws NullPointerException if company is null.
        val review = obtainExperienceReviewUseCase.obtainReview(experienceId)

        when {
            review != null -> view?.close()
            else -> view?.openExperienceRating(
                moduleId = experienceId,
                moduleTitle = currentExperienceModel.company!!
            )
        }
    }

    private fun trackChangedSkills() {
        // Returns early without tracking when the source model is absent.
        val sourceSkills = sourceExperienceModel?.skills ?: return

        // Set differences in both directions give the changes. For source {Kotlin, Java} and
        // current {Kotlin, Swift}, one ADD event is sent for Swift and one DELETE event for Java.
        val addedSkills = currentExperienceModel.skills.subtract(sourceSkills)
        val deletedSkills = sourceSkills.subtract(currentExperienceModel.skills)

        addedSkills.forEach {
            eventTracker.track(
                MyCvExperienceSkillsUpdated(
                    ADD,
                    it
                )
            )
        }

        deletedSkills.forEach {
            eventTracker.track(
                MyCvExperienceSkillsUpdated(
                    DELETE,
                    it
                )
            )
        }
    }

    fun onNoSalaryChanged(checked: Boolean) = launch {
        // Only an actual change of the checkbox copies the model and re-renders.
        if (currentExperienceModel.noSalary != checked) {
            currentExperienceModel = currentExperienceModel.copy(noSalary = checked)
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onHideSalaryChanged(checked: Boolean) = launch {
        if (currentExperienceModel.hideSalary != checked) {
            currentExperienceModel = currentExperienceModel.copy(hideSalary = checked)
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }

    fun onHideExperienceChanged(checked: Boolean) = launch {
        // The checkbox means "hide", so it is the inverse of visible. An update is needed only
        // when both are equal: checked true with visible true sets visible to false, while checked
        // true with visible false changes nothing.
        if (currentExperienceModel.visible == checked){
            currentExperienceModel = currentExperienceModel.copy(visible = !checked)
            presenterState = mapper.mapState(currentExperienceModel)
        }
    }
}
