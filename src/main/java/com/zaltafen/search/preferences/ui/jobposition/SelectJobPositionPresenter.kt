/*
 * Turns each search term into a list of job position items and tells the view whether the clear
 * button should show.
 */
package com.zaltafen.search.preferences.ui.jobposition

import com.zaltafen.autocomplete.domain.ObtainAutocompleteJobTitlesUseCase
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.search.preferences.domain.model.JobPositionItem

internal class SelectJobPositionPresenter(
    view: View,
    private val obtainAutocompleteJobTitlesUseCase: ObtainAutocompleteJobTitlesUseCase
) : BasePresenter<SelectJobPositionPresenter.View, Unit>(view) {

    /**
     * A null term leaves the shown list untouched but still hides the clear button. Any other
     * term, even an empty one, asks for at most 20 autocomplete titles, each mapped to a
     * JobPositionItem from its jobTitle and ids. While view is null, nothing is shown.
     */
    fun onSearchTermChanged(term: String?) {
        launch {
            term?.let {
                view?.showItems(
                    obtainAutocompleteJobTitlesUseCase.obtainAutocompleteJobTitle(it, 20)
                        .map { autocomplete ->
                            JobPositionItem(autocomplete.jobTitle, autocomplete.ids)
                        }
                )
            }
            view?.setClearAutocompleteButtonVisibility(!term.isNullOrBlank())
        }
    }

    companion object

    internal interface View : BaseView {
        fun showItems(items: List<JobPositionItem>)
        fun setClearAutocompleteButtonVisibility(visible: Boolean)
    }
}
