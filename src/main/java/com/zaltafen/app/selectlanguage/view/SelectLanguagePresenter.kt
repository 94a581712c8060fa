/*
 * Connects the language screen to the use case. onInit loads the list in a coroutine from the base
 * class and passes it to the view, and a tapped item goes back to the view as its id and value.
 */
package com.zaltafen.app.selectlanguage.view

import com.zaltafen.app.base.view.controller.BasePresenterCoroutines
import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.selectlanguage.domain.ObtainLanguagesListUseCase
import com.zaltafen.feature.dictionary.domain.DictionaryItem

class SelectLanguagePresenter (
    view: View,
    val useCase: ObtainLanguagesListUseCase
) : BasePresenterCoroutines<SelectLanguagePresenter.View, Unit>(view) {

    interface View : BaseView {
        fun showLanguagesList(languages: List<DictionaryItem>)
        fun onSelectLanguageSuccess(id: Int, value: String)
    }

    fun onInit() {
        launch {
            // If the view is null when loading finishes, the list is dropped.
            view?.showLanguagesList(useCase.getLanguagesList())
        }
    }

    fun onLanguageSelected(language: DictionaryItem) {
        view?.onSelectLanguageSuccess(language.id, language.value)
    }

}
