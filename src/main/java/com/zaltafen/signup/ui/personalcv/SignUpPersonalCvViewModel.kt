/*
 * View model for the personal CV sign-up step that polls for experience suggestions and emits
 * navigation side effects carrying cvCode and the experience count. searchSuggestions, skip and
 * save all fetch experiences through searchExperiences before emitting NavigateToNext. The
 * isSearchingSuggestions and isLoading flags are set at the start of each coroutine and cleared
 * only in its error handler. requestBack reads isSearchingSuggestions to decide between asking for
 * confirmation and closing.
 */
package com.zaltafen.signup.ui.personalcv

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.utils.extensions.delay
import com.zaltafen.signup.domain.experience.ObtainSignUpExperiencesUseCase
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel
import com.zaltafen.signup.ui.events.SignUpCvParsingType
import com.zaltafen.signup.ui.events.SignUpCvParsingViewed
import com.zaltafen.signup.ui.personalcv.SignUpPersonalCvSideEffect.Close
import com.zaltafen.signup.ui.personalcv.SignUpPersonalCvSideEffect.NavigateToNext
import com.zaltafen.signup.ui.personalcv.SignUpPersonalCvSideEffect.ShowCancelUploadConfirmation
import com.zaltafen.signup.ui.personalcv.events.SignUpPersonalCvSkipClicked
import com.zaltafen.signup.ui.suggestions.SignUpSuggestionsBottomSheetOneShotFeature

class SignUpPersonalCvViewModel(
    private val cvCode: String,
    private val signUpSuggestionsBottomSheetOneShotFeature: SignUpSuggestionsBottomSheetOneShotFeature,
    private val obtainSignUpExperiencesUseCase: ObtainSignUpExperiencesUseCase,
    private val eventTracker: EventTracker
) : BaseViewModel<Unit, SignUpPersonalCvState, SignUpPersonalCvSideEffect>() {

    override fun onInit() {
        emitSuccess(SignUpPersonalCvState())
    }

    override fun onRetry() = onInit()

    /**
     * A result with no right value becomes an empty list, so callers still navigate, with a count
     * of 0, instead of failing.
     */
    private suspend fun searchExperiences(): List<SignupExperiencesModel> =
        obtainSignUpExperiencesUseCase.obtainSignUpExperiences()
            .toRightValueOrNull().orEmpty()

    fun searchSuggestions() {
        // The error handler clears isSearchingSuggestions, but a normal finish leaves it true.
        launch(true, { _, _ ->
            updateIfSuccess { it.copy(isSearchingSuggestions = false) }
        }) {
            updateIfSuccess { it.copy(isSearchingSuggestions = true) }
            eventTracker.track(SignUpCvParsingViewed(SignUpCvParsingType.Start))
            val maxRetries = SuggestionRetryConfig.retryCount
            var attempts = 0
            // Polls until an experience has a suggestion or the last attempt is reached
            while (attempts < maxRetries) {
                delay(SuggestionRetryConfig.retryInterval)
                val listExperiences = searchExperiences()
                // With retryCount 3, attempts 0 and 1 navigate only if some experience has a
                // suggestionId, and attempt 2 navigates regardless, so NavigateToNext is emitted
                // at most once. If retryCount is 0 or less, the loop never runs and no navigation
                // happens.
                if (
                    listExperiences.any { it.suggestionId != null }
                    || (attempts == SuggestionRetryConfig.retryCount - 1)
                ) {
                    signUpSuggestionsBottomSheetOneShotFeature.reset()
                    emitSideEffect(NavigateToNext(cvCode, listExperiences.size))
                    break
                }
                attempts++
            }
            // End is tracked after the loop even when nothing was emitted.
            eventTracker.track(SignUpCvParsingViewed(SignUpCvParsingType.End))
        }
    }

    fun skip() {
        launch(onError = { _, _ ->
            updateIfSuccess { it.copy(isLoading = false) }
        }) {
            updateIfSuccess { it.copy(isLoading = true) }
            eventTracker.track(SignUpPersonalCvSkipClicked())
            // Skipping disables the suggestions bottom sheet feature, whereas searchSuggestions
            // resets it before navigating.
            signUpSuggestionsBottomSheetOneShotFeature.markAsDisabled()
            val listExperiences = searchExperiences()
            emitSideEffect(NavigateToNext(cvCode, listExperiences.size))
        }
    }

    fun save() {
        launch(onError = { _, _ ->
            updateIfSuccess { it.copy(isLoading = false) }
        }) {
            updateIfSuccess { it.copy(isLoading = true) }
            val listExperiences = searchExperiences()
            emitSideEffect(NavigateToNext(cvCode, listExperiences.size))
        }
    }

    fun requestBack(uploadingPersonalCv: Boolean) {
        // If the state holds no content, the safe call yields null, and the check falls back to
        // the caller's upload flag alone.
        if (uploadingPersonalCv || getContent()?.isSearchingSuggestions == true) {
            emitSideEffect(ShowCancelUploadConfirmation)
        } else {
            emitSideEffect(Close)
        }
    }
}
