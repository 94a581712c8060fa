/*
 * Drives the my-reviews screen. On start, and after a review is created or deleted, it reloads the
 * experiences, maps them to UI models and shows them. It also sends analytics events for the list
 * view and for delete actions. Deletion takes two steps: a click asks the view for confirmation,
 * and the confirmation deletes by experience id and reloads. All view calls go through the
 * nullable view, so they do nothing while no view is attached.
 */
package com.zaltafen.app.userreviews.view

import com.zaltafen.app.tagging.sealed.MyReviewsDeleteClicked
import com.zaltafen.app.tagging.sealed.MyReviewsDeleteConfirmClicked
import com.zaltafen.app.tagging.sealed.MyReviewsListViewed
import com.zaltafen.app.userreviews.domain.DeleteExperienceReviewUseCase
import com.zaltafen.app.userreviews.domain.ExperienceId
import com.zaltafen.app.userreviews.domain.ObtainUserExperiencesReviewsUseCase
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView

internal class UserExperiencesReviewsPresenter(
    view: View,
    private val eventTracker: EventTracker,
    private val obtainUserExperiencesReviewsUseCase: ObtainUserExperiencesReviewsUseCase,
    private val deleteExperienceReviewUseCase: DeleteExperienceReviewUseCase,
    private val userExperienceViewMapper: UserExperienceViewMapper
) : BasePresenter<UserExperiencesReviewsPresenter.View, Unit>(view) {

    override fun onStart() {
        launch {
            loadData()
            // Tracked only after loadData returns, so the event follows a completed load.
            eventTracker.track(MyReviewsListViewed())
        }
    }

    private suspend fun loadData() {
        view?.showLoading()
        val experiences = obtainUserExperiencesReviewsUseCase.obtainExperiences()
        val experienceViews = userExperienceViewMapper.map(experiences)
        view?.hideLoading()
        view?.showExperiences(experienceViews)
    }

    fun onCreateExperienceClick(noRatedExperience: NoRatedExperience) {
        // The title is passed as openCreateExperience's companyName argument.
        view?.openCreateExperience(noRatedExperience.title, noRatedExperience.experienceId)
    }

    fun onExperienceReviewCreated() {
        launch {
            loadData()
            view?.showExperienceCreatedFeedback()
        }
    }

    fun onDeleteExperienceClicked(ratedExperience: RatedExperience) {
        eventTracker.track(MyReviewsDeleteClicked())
        view?.showDeleteReviewConfirmation(ratedExperience.experienceId)
    }

    fun onDeleteReviewConfirmed(experienceId: ExperienceId) {
        launch {
            eventTracker.track(MyReviewsDeleteConfirmClicked())
            // Loading shows during the delete; loadData shows it again and hides it once the
            // refreshed list arrives.
            view?.showLoading()
            deleteExperienceReviewUseCase.delete(experienceId)
            loadData()
        }
    }

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showExperiences(experiences: List<UserExperienceUiModel>)
        fun openCreateExperience(companyName: String, experienceId: ExperienceId)
        fun showExperienceCreatedFeedback()
        fun showDeleteReviewConfirmation(experienceId: ExperienceId)
    }
}
