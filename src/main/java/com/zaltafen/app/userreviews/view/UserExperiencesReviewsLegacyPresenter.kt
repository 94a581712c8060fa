/*
 * Presents the user's experience reviews: it fetches them through a use case, maps them to UI
 * models and shows them between loading states. onStart, review creation and delete confirmation
 * each reload through loadData inside launch. Deleting takes two steps: the click asks the view to
 * confirm, and the confirmation deletes and then reloads.
 */
package com.zaltafen.app.userreviews.view

import com.zaltafen.app.userreviews.domain.DeleteExperienceReviewUseCase
import com.zaltafen.app.userreviews.domain.ExperienceId
import com.zaltafen.app.userreviews.domain.ObtainUserExperiencesReviewsUseCase
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.userreviews.events.MyReviewsDeleteClicked
import com.zaltafen.userreviews.events.MyReviewsDeleteConfirmClicked
import com.zaltafen.userreviews.events.MyReviewsListViewed

internal class UserExperiencesReviewsLegacyPresenter(
    view: View,
    private val eventTracker: EventTracker,
    private val obtainUserExperiencesReviewsUseCase: ObtainUserExperiencesReviewsUseCase,
    private val deleteExperienceReviewUseCase: DeleteExperienceReviewUseCase,
    private val userExperienceViewMapper: UserExperienceViewMapper
) : BasePresenter<UserExperiencesReviewsLegacyPresenter.View, Unit>(view) {

    override fun onStart() {
        launch {
            loadData()
            // Tracked only after loadData returns, so the event follows a completed load rather
            // than screen start.
            eventTracker.track(MyReviewsListViewed())
        }
    }

    /**
     * Every view call is null-safe, so it is skipped while no view is attached. The spinner stays
     * up through both fetch and mapping.
     */
    private suspend fun loadData() {
        view?.showLoading()
        val experiences = obtainUserExperiencesReviewsUseCase.obtainExperiences()
        val experienceViews = userExperienceViewMapper.map(experiences)
        view?.hideLoading()
        view?.showExperiences(experienceViews)
    }

    fun onCreateExperienceClick(noRatedExperience: NoRatedExperience) {
        view?.openCreateExperience(
            companyName = noRatedExperience.title,
            experienceId = noRatedExperience.experienceId
        )
    }

    fun onExperienceReviewCreated() {
        launch {
            // Reloading first means the created feedback appears over a list that already holds
            // the new review.
            loadData()
            view?.showExperienceCreatedFeedback()
        }
    }

    fun onDeleteExperienceClicked(ratedExperience: RatedExperience) {
        eventTracker.track(MyReviewsDeleteClicked())
        // Nothing is deleted here; the id goes to the view and comes back through
        // onDeleteReviewConfirmed.
        view?.showDeleteReviewConfirmation(ratedExperience.experienceId)
    }

    fun onDeleteReviewConfirmed(experienceId: ExperienceId) {
        launch {
            eventTracker.track(MyReviewsDeleteConfirmClicked())
            // Covers the delete call itself; loadData shows loading again and hides it only after
            // the reload.
            view?.showLoading()
            deleteExperienceReviewUseCase.delete(experienceId)
            loadData()
        }
    }

    interface View : BaseView {

        fun showExperiences(experiences: List<UserExperienceUiModel>)

        fun showLoading()

        fun hideLoading()

        fun openCreateExperience(companyName: String, experienceId: ExperienceId)

        fun showExperienceCreatedFeedback()

        fun showDeleteReviewConfirmation(experienceId: ExperienceId)
    }
}
