/*
 * Declares what the experience editor screen offers its presenter: closing, autocomplete,
 * rendering presenter state, date and sector pickers, confirmation dialogs, rating and suggestion
 * feedback. The view reports user choices back through the lambdas it is given.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperiencePresenterState
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import java.time.LocalDate

interface EditCvExperienceView : BaseView {
    fun close()

    /**
     * Each search is a suspend function from typed text to matching strings, so the view must call
     * it from a coroutine.
     */
    fun setupJobTitleAutoComplete(search: suspend (String) -> List<String>)
    fun setupCompanyAutoComplete(search: suspend (String) -> List<String>)
    fun setupSkillsAutoComplete(search: suspend (String) -> List<String>)

    fun renderState(state: EditCvExperiencePresenterState)

    /**
     * The flag tells the selector that the experience is marked current.
     */
    fun showEndDateSelector(date: LocalDate?, currentlyWorking: Boolean)
    fun showStartDateSelector(date: LocalDate?)

    fun showDeleteConfirmation(message: String)
    fun showDiscardChanges(onDiscard: () -> Unit)

    fun openExperienceRating(moduleId: String, moduleTitle: String)

    fun showSubCategoriesSelector(
        sectorList: List<DictionaryItem>,
        subSectorList: List<DictionaryItem>
    )

    // Suggestion
    fun showSuggestionFeedback()
}
