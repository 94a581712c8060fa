/*
 * Loads a list of experience reviews through a use case, maps them into UI items wired back to
 * this view model's create and delete handlers, and publishes them as state. Deleting goes through
 * a confirmation side effect before the delete use case runs, and the whole list is then reloaded.
 * Results from the navigation delegate are collected once the first load has finished, and a
 * created review also triggers a reload. Use-case failures are thrown so that the base class's
 * launch handles them.
 */
package com.zaltafen.userreviews.ui

import androidx.lifecycle.viewModelScope
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.userreviews.domain.DeleteExperienceReviewUseCase
import com.zaltafen.userreviews.domain.ObtainUserReviewsUseCase
import com.zaltafen.userreviews.domain.UserExperienceReview
import com.zaltafen.userreviews.events.MyReviewsDeleteClicked
import com.zaltafen.userreviews.events.MyReviewsDeleteConfirmClicked
import kotlinx.coroutines.flow.launchIn

internal class UserReviewsViewModel(
    private val obtainUserReviewsUseCase : ObtainUserReviewsUseCase,
    private val deleteExperienceReviewUseCase : DeleteExperienceReviewUseCase,
    private val userReviewsUiMapper: UserReviewsUiMapper,
    private val navigationDelegate: UserReviewsNavigationDelegate,
    private val eventTracker: EventTracker
) : BaseViewModel<Unit, UserReviewsState, UserReviewsSideEffect>() {

    override fun onInit() {
        // Loading is emitted first. Because the navigation collector starts only after
        // loadUserReviews returns, a failed first load means no navigation results are collected
        // until onInit runs again.
        launch {
            emitSuccess(UserReviewsState.Loading)
            loadUserReviews()

            navigationDelegate.navigationResult.onEach {
                onNavigationResult(it)
            }.launchIn(viewModelScope)
        }
    }

    private suspend fun loadUserReviews() {
        // A Left value is thrown rather than turned into a state, so the surrounding launch
        // decides how the error is shown. A Right value is mapped and emitted.
        when (val experiences = obtainUserReviewsUseCase.load()) {
            is Either.Left -> throw experiences.left
            is Either.Right -> onExperiencesLoaded(experiences.right)
        }
    }

    private suspend fun onExperiencesLoaded(loadedExperiences: List<UserExperienceReview>) {
        // The mapper receives method references, so every mapped item calls back into this view
        // model when the user creates or deletes a review.
        val experiences = userReviewsUiMapper.map(
            experiences = loadedExperiences,
            onCreateReview = this::onCreateReview,
            onDeleteReview = this::onDeleteReview
        )
        // Success is always emitted with loading = false, so any reload clears a busy flag set
        // earlier by the delete or navigation handlers.
        emitSuccess(
            UserReviewsState.Success(
                experiences = experiences,
                loading = false,
            )
        )
    }

    fun onCreateReview(experienceId: String, companyName: String) {
        launch {
            navigationDelegate.navigateToCreateReview(
                experienceId = experienceId,
                companyName = companyName
            )
        }
    }

    /**
     * The click only tracks an event and asks the UI for confirmation. The delete itself runs only
     * if the UI later invokes onConfirm with the id.
     */
    fun onDeleteReview(experienceId: String) {
        launch {
            eventTracker.track(MyReviewsDeleteClicked())
            emitSideEffect(
                UserReviewsSideEffect.ConfirmDeleteReview(
                    experienceId = experienceId,
                    onConfirm = this@UserReviewsViewModel::onDeleteConfirm
                )
            )
        }
    }

    fun onDeleteConfirm(experienceId: String) {
        launch(
            true,
            onError = { _, _ ->
                updateIfSuccess { state ->
                    if (state is UserReviewsState.Success) state.copy(loading = false) else state
                }
            }
        ) {
            // loading is set only when the current state is already Success; from Loading or
            // another state the flag is left unchanged.
            updateIfSuccess { state ->
                if (state is UserReviewsState.Success) state.copy(loading = true) else state
            }
            eventTracker.track(MyReviewsDeleteConfirmClicked())
            // After a successful delete the whole list is reloaded instead of removing one item,
            // and that reload emits Success with loading = false, ending the busy state.
            when (val result = deleteExperienceReviewUseCase.delete(experienceId)) {
                is Either.Left -> throw result.left
                is Either.Right -> loadUserReviews()
            }
        }
    }

    override fun onRetry() {
        // The base retry runs first. Running onInit again then re-emits Loading and repeats the
        // whole first load.
        super.onRetry()
        onInit()
    }

    fun onNavigationResult(navigationResult: UserReviewsNavigationResult) {
        launch(
            true,
            onError = { _, _ ->
                updateIfSuccess { state ->
                    if (state is UserReviewsState.Success) state.copy(loading = false) else state
                }
            }
        ) {
            when (navigationResult) {
                UserReviewsNavigationResult.Review.ReviewCreated -> {
                    // loading is reused as a busy flag while the list reloads after a review is
                    // created; loadUserReviews clears it on success.
                    updateIfSuccess { state ->
                        if (state is UserReviewsState.Success) state.copy(loading = true) else state
                    }
                    loadUserReviews()
                }

                // A cancelled creation leaves the state and the list exactly as they were.
                UserReviewsNavigationResult.Review.ReviewCancelled -> { /* no-op */
                }
            }
        }
    }
}
