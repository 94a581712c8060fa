/*
 * Handles the sheet's two actions. Both disable the one-shot feature and close the view. The add
 * action then asks the view to navigate. Null-safe view calls are skipped when no view is
 * attached.
 */
package com.zaltafen.search.preferences.ui.multiplejobtitles

import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.search.preferences.domain.multiplejobtitles.MultipleJobTitlesOneShotFeature

class MultipleJobTitlesPresenter(
    view: View,
    private val multipleJobTitlesOneShotFeature: MultipleJobTitlesOneShotFeature
) : BasePresenter<MultipleJobTitlesPresenter.View, Nothing>(view) {

    interface View : BaseView {
        fun close()
        fun navigateToSearchPreferences()
    }

    fun onClose() = closeOneShot()

    fun onAddMultipleJobTitles() {
        closeOneShot()
        view?.navigateToSearchPreferences()
    }

    /**
     * The feature is disabled before closing, so it is recorded however the sheet is left.
     */
    private fun closeOneShot() {
        multipleJobTitlesOneShotFeature.markAsDisabled()
        view?.close()
    }
}
