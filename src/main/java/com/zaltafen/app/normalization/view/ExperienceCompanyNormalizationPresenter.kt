/*
 * Runs a screen that shows a value to normalize beside a normalized value and saves the user's yes
 * or no answer. onInit loads the data, turns it into three strings through the mapper and passes
 * them to the view. Both answer handlers build a Normalization from the constructor params and
 * hand it to saveNormalization, which closes the view whatever the outcome. onCloseClick closes
 * without saving.
 */
package com.zaltafen.app.normalization.view

import com.zaltafen.app.normalization.domain.ObtainExperienceCompanyNormalizationUseCase
import com.zaltafen.app.normalization.domain.SaveExperienceNormalizationUseCase
import com.zaltafen.app.normalization.domain.model.Normalization
import com.zaltafen.app.tagging.sealed.ConfirmExperienceCompanyNormalizationClicked
import com.zaltafen.app.tagging.sealed.ExperienceCompanyNormalizationFormViewed
import com.zaltafen.app.tagging.sealed.NotConfirmExperienceCompanyNormalizationClicked
import com.zaltafen.app.tagging.sealed.SkipExperienceCompanyNormalizationClicked
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import timber.log.Timber

class ExperienceCompanyNormalizationPresenter(
    view: View,
    private val params: NormalizationParams,
    private val mapper: ExperienceCompanyNormalizationViewMapper,
    private val obtainExperienceCompanyNormalizationUseCase: ObtainExperienceCompanyNormalizationUseCase,
    private val saveExperienceNormalizationUseCase: SaveExperienceNormalizationUseCase,
    private val eventTracker: EventTracker
) : BasePresenter<ExperienceCompanyNormalizationPresenter.View, NormalizationParams>(view) {

    //region Lifecycle
    override fun onStart() {
        super.onStart()
        eventTracker.track(ExperienceCompanyNormalizationFormViewed())
    }

    fun onInit() {
        launch {
            view?.showLoading()
            try {
                // If obtainData throws ApiRuntimeControlledException, mapping is skipped and the
                // screen closes with feedback and success false, without hideLoading being called
                // first; other exception types are not caught here.
                val data = obtainExperienceCompanyNormalizationUseCase.obtainData(params)

                val title = mapper.mapTitle(data)
                val info = mapper.mapInfo(data)
                val question = mapper.mapQuestion(data)

                // Loading is hidden only after all three strings are mapped, so the indicator
                // stays up while any mapping step suspends.
                view?.hideLoading()
                view?.showData(title, info, question)
            } catch (exception: ApiRuntimeControlledException) {
                Timber.w(exception)
                view?.close(showFeedback = true, success = false)
            }
        }
    }
    //endregion

    //region User actions
    fun onCorrectClick() {
        launch {
            eventTracker.track(ConfirmExperienceCompanyNormalizationClicked())

            // The two click handlers differ only in the tracked event and this boolean, true for
            // confirm and false for not confirmed; id, type and valueId pass through from params
            // unchanged.
            val normalization =
                Normalization(params.normalizationId, true, params.type, params.valueId)
            saveNormalization(normalization)
        }
    }

    fun onInvalidClick() {
        launch {
            eventTracker.track(NotConfirmExperienceCompanyNormalizationClicked())

            val normalization =
                Normalization(params.normalizationId, false, params.type, params.valueId)
            saveNormalization(normalization)
        }
    }

    private suspend fun saveNormalization(normalization: Normalization) {
        view?.showLoading()
        // Only the caught API error turns this false; any other exception still runs finally,
        // closing with success true, and then propagates.
        var success = true
        try {
            saveExperienceNormalizationUseCase.saveExperienceNormalization(normalization)
        } catch (exception: ApiRuntimeControlledException) {
            Timber.w(exception)
            success = false
        } finally {
            // The screen closes with success = false when the save throws a controlled API
            // error, so a failed save reads as a failure to the view.
            view?.close(showFeedback = true, success = success)
        }
    }

    /**
     * Skipping tracks its own event and closes at once with no feedback but success true; nothing
     * is saved and no coroutine is launched.
     */
    fun onCloseClick() {
        eventTracker.track(SkipExperienceCompanyNormalizationClicked())
        view?.close(showFeedback = false, success = true)
    }
    //endregion

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showData(title: String, info: String, question: String)
        fun close(showFeedback: Boolean, success: Boolean)
    }
}
