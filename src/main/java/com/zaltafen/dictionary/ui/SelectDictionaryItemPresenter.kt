/*
 * Drives a searchable dictionary-item picker. Each search term, starting with the one from the
 * navigation params, becomes a DictionaryFilters query built from the term plus the fixed
 * dictionary id, parent filter and blank-term flag in params. The use case's result is then pushed
 * to the View. The View also gets the clear-button visibility for every term and, once at init,
 * the starting search text.
 */
package com.zaltafen.dictionary.ui

import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.dictionary.domain.DictionaryFilters
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.ObtainDictionaryUseCase
import com.zaltafen.dictionary.ui.navigation.SelectDictionaryItemParams

class SelectDictionaryItemPresenter(
    view: View,
    private val params: SelectDictionaryItemParams,
    internal val obtainDictionaryUseCase: ObtainDictionaryUseCase
) : BasePresenter<SelectDictionaryItemPresenter.View, SelectDictionaryItemParams>(view) {

    /**
     * Loads results for the starting term first, then writes the same term into the view's search
     * field.
     */
    fun onInit() {
        onSearchTermChanged(params.searchTerm)
        view?.setCurrentSearch(params.searchTerm)
    }

    fun onSearchTermChanged(term: String?) {
        launch {
            // A null term skips the query, so the list already shown stays as it is; a blank term
            // is still queried.
            term?.let {
                view?.let { view ->
                    val currentSearchTerm = term
                    val dictionaryFilters = createDictionaryFilters(currentSearchTerm)
                    view.showItems(
                        obtainDictionaryUseCase.obtain(dictionaryFilters)
                    )
                }
            }
            // This also runs for a null term: null, "" or "  " hide the clear button, while "ab"
            // shows it.
            view?.setClearAutocompleteButtonVisibility(
                !term.isNullOrBlank()
            )
        }
    }

    internal fun createDictionaryFilters(currentSearchTerm: String?): DictionaryFilters =
        DictionaryFilters(
            dictionaryId = params.dictionaryId,
            searchTerm = currentSearchTerm.orEmpty(),
            parentFilter = params.parentFilter,
            showAllItemsOnBlankTerm = params.showAllItemsOnBlankTerm
        )

    interface View : BaseView {
        fun showItems(items: List<DictionaryItem>)
        fun setClearAutocompleteButtonVisibility(visible: Boolean)
        fun setCurrentSearch(value: String?)
    }
}
