/*
 * Connects the language list use case to the view. onInit loads and shows the list.
 * onLanguageSelected reports the picked item's id and value back to the view.
 */
package com.zaltafen.language.ui.selectlanguage

import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.language.domain.ObtainLanguagesListUseCase

internal class SelectLanguagePresenter(
    view: View,
    val useCase: ObtainLanguagesListUseCase
) : BasePresenter<SelectLanguagePresenter.View, Unit>(view) {

    fun onInit() {
        // The view is read after the load completes. If it is null by then, the list is dropped.
        launch {
            useCase.getLanguagesList().let { list ->
                view?.showLanguagesList(list)
            }
        }
    }

    /**
     * Passes only the id and value on, which are the fields the result params hold.
     */
    fun onLanguageSelected(language: DictionaryItem) {
        view?.onSelectLanguageSuccess(language.id, language.value)
    }

    internal interface View : BaseView {
        fun showLanguagesList(languages: List<DictionaryItem>)
        fun onSelectLanguageSuccess(id: Int, value: String)
    }
}
