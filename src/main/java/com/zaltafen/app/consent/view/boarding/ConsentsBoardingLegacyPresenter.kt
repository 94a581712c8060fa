/*
 * Runs a consent boarding flow: it loads the logged user's pending consent requests, then shows an
 * intro, one page per consent and a summary, and it closes the screen when the flow ends, when
 * there is nothing to ask, or when loading fails. Every page change goes through render, which
 * tracks the page's screen event, replaces currentPage, asks the view to animate and refreshes the
 * page indicator. Accepting or rejecting stores the answer in answers and sends it through
 * updateConsentUseCase. On success it clears the logged consents origin and moves forward; on
 * failure it shows the Error page.
 */
package com.zaltafen.app.consent.view.boarding

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.domain.Either
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.consents.domain.ClearUserLoggedConsentsOriginUseCase
import com.zaltafen.consents.domain.ObtainLoggedUserConsentsRequestUseCase
import com.zaltafen.consents.domain.UpdateConsentUseCase
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.ui.ConsentsUriBuilder
import com.zaltafen.consents.ui.boarding.BoardingPage
import com.zaltafen.consents.ui.boarding.BoardingSummaryItem
import com.zaltafen.consents.ui.boarding.ConsentsParams
import com.zaltafen.consents.ui.boarding.ConsentsViewMapper

class ConsentsBoardingLegacyPresenter internal constructor(
    view: View,
    private val params: ConsentsParams,
    private val obtainUserConsents: ObtainLoggedUserConsentsRequestUseCase,
    private val clearUserLoggedConsentsOriginUseCase: ClearUserLoggedConsentsOriginUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val consentsViewMapper: ConsentsViewMapper,
    private val eventTracker: EventTracker,
    private val consentsUriBuilder: ConsentsUriBuilder
) : BasePresenter<ConsentsBoardingLegacyPresenter.View, ConsentsParams>(view) {

    companion object {
        private const val THIRD_PARTIES_CONSENT_NAME = "third-parties-advertising"
        private const val PERSONALIZED_ADS_CONSENT_NAME = "personalized-ads"
        private const val THIRD_PARTIES_ANCHOR_ID = "consents-third-party"
        private const val PERSONALIZED_ADS_ANCHOR_ID = "consents-personalized-ads"
    }

    /**
     * getNextPage, getPreviousPage and the answer handlers all decide from currentPage, and it
     * starts as Loading so the first getNextPage call yields the intro.
     */
    private var currentPage: BoardingPage = BoardingPage.Loading
    private var activeConsents: List<BoardingPage.ConsentRequest> = emptyList()
    /**
     * Insertion order is kept, so the summary lists answers in the order they were given, and
     * answering the same request again overwrites its entry.
     */
    private val answers = LinkedHashMap<BoardingPage.ConsentRequest, Boolean>()

    fun onInit() {
        launch {
            view?.showLoadingFullScreen()
            try {
                // A Left result is thrown so that the catch below closes the screen, which only
                // happens if it is a RuntimeException.
                when (val either = obtainUserConsents.obtainConsents()) {
                    is Either.Left -> throw either.left
                    is Either.Right -> activeConsents = consentsViewMapper.map(either.right, params.origin)
                }

                // One consent skips the intro and the indicator and shows that consent directly;
                // two or more go from Loading to the intro through getNextPage; none closes the
                // screen.
                if (activeConsents.size == 1) {
                    view?.hideLoading()
                    view?.hidePageIndicator()
                    currentPage = activeConsents.first()
                    render(currentPage)
                } else if (activeConsents.isNotEmpty()) {
                    view?.hideLoading()
                    render(getNextPage())
                } else {
                    view?.closeScreen()
                }
            } catch (e: RuntimeException) {
                view?.closeScreen()
            }
        }
    }

    fun onContinueIntro() {
        // This needs a non-empty activeConsents, since first() throws on an empty list.
        render(activeConsents.first())
    }

    fun onAcceptConsent() {
        launch {
            // Answers only count while a consent page is shown; on any other page this handler
            // does nothing.
            val currentRequest = if (currentPage is BoardingPage.ConsentRequest) {
                currentPage as BoardingPage.ConsentRequest
            } else {
                null
            }

            currentRequest?.let {
                it to true
            }?.let { (consentRequest, answer) ->
                answers[consentRequest] = answer
                // The answer is stored before sending because sendSingleResult reads it back from
                // answers.
                sendSingleResult(consentRequest)
            }
        }
    }

    fun onRejectConsent() {
        launch {
            // This is the same flow as onAcceptConsent, but it records false.
            val currentRequest = if (currentPage is BoardingPage.ConsentRequest) {
                currentPage as BoardingPage.ConsentRequest
            } else {
                null
            }

            currentRequest?.let {
                it to false
            }?.let { (consentRequest, answer) ->
                answers[consentRequest] = answer
                sendSingleResult(consentRequest)
            }
        }
    }

    fun onSettingsClicked() {
        launch {
            // Settings navigation is requested before this screen closes.
            view?.navigateToSettings()
            view?.closeScreen()
        }
    }

    fun onContinueSummary() {
        launch {
            render(BoardingPage.Closed)
        }
    }

    fun onDiscard() {
        view?.closeScreen()
    }

    fun onMoreInfoClicked(consent: BoardingPage.ConsentRequest) {
        // A consent without moreInfoUrlPath opens nothing.
        consent.moreInfoUrlPath?.let { urlPath ->
            view?.openBrowserAt(consentsUriBuilder.build(urlPath))
        }
    }

    fun onLinkClick(url: String) {
        // A notice opens only when the anchor matches the visible consent; for example, the
        // third-party anchor tapped on the personalized-ads page does nothing.
        if (url == THIRD_PARTIES_ANCHOR_ID && currentPageIsConsent(THIRD_PARTIES_CONSENT_NAME)) {
            view?.showThirdPartiesConsentsNotice()
        } else if (url == PERSONALIZED_ADS_ANCHOR_ID && currentPageIsConsent(PERSONALIZED_ADS_CONSENT_NAME)) {
            view?.showPersonalizedAdsConsentsNotice()
        }
    }

    private fun currentPageIsConsent(consentName: String) =
        currentPage is BoardingPage.ConsentRequest && (currentPage as BoardingPage.ConsentRequest).consentName == consentName

    private suspend fun onConsentUpdate() {
        // The origin is cleared after every successful update, before the page changes.
        clearUserLoggedConsentsOriginUseCase.clear()

        // With one consent, a successful answer closes the screen; otherwise the flow moves to the
        // next consent, or to the summary after the last one.
        if (activeConsents.size == 1) {
            render(BoardingPage.Closed)
        } else {
            render(getNextPage())
        }
    }

    private fun createSummary(): BoardingPage.Summary {
        return BoardingPage.Summary(
            answers.map { entry -> BoardingSummaryItem(entry.key, entry.value) },
            params.origin
        )
    }

    private fun render(newPage: BoardingPage, isReversed: Boolean = false) {
        // Closed is never stored in currentPage and tracks no event; it only closes the screen.
        if (newPage == BoardingPage.Closed) {
            view?.closeScreen()
            return
        }

        newPage.screenEvent?.let(eventTracker::track)

        // The old page is kept so that the view can animate from it to the new one.
        val prevPage = currentPage
        currentPage = newPage

        view?.transitionPage(prevPage, currentPage, isReversed)
        updatePageIndicator(newPage)
    }

    private fun getNextPage(): BoardingPage {
        // The order of checks sets the forward path Loading → intro → consents → summary → Closed.
        // For example, with three consents, the second consent has index 1 and moves to index 2,
        // and the third moves to the summary.
        return when {
            isLoading() -> consentsViewMapper.mapIntro(activeConsents.size, params.origin)
            isIntro() -> activeConsents.first()
            isLastConsent() -> createSummary()
            isSummary() -> BoardingPage.Closed
            else -> nextConsentRequest(currentPage as BoardingPage.ConsentRequest)
        }
    }

    private fun getPreviousPage(): BoardingPage {
        return when {
            // Error and Summary both return to the last consent, the first consent returns to the
            // intro, and the intro or Loading closes the screen.
            isError() -> activeConsents.last()
            isSummary() -> activeConsents.last()
            isFirstConsent() -> consentsViewMapper.mapIntro(activeConsents.size, params.origin)
            isIntro() -> BoardingPage.Closed
            isLoading() -> BoardingPage.Closed
            else -> previousConsentRequest(currentPage as BoardingPage.ConsentRequest)
        }
    }

    private fun nextConsentRequest(currentConsent: BoardingPage.ConsentRequest): BoardingPage.ConsentRequest {
        // This is only reached for a consent page that is not the last, so index + 1 stays in
        // range.
        val currentConsentIndex = activeConsents.indexOf(currentConsent)
        return activeConsents[currentConsentIndex + 1]
    }

    private fun previousConsentRequest(currentConsent: BoardingPage.ConsentRequest): BoardingPage.ConsentRequest {
        // This is only reached for a consent page that is not the first, and Error is handled
        // earlier, so index − 1 is at least 0.
        val currentConsentIndex = activeConsents.indexOf(currentConsent)
        return activeConsents[currentConsentIndex - 1]
    }


    /**
     * For example, three consents give totalPages 4, so the intro shows 0 of 4 and the consent at
     * index 1 shows 2 of 4; Summary, Error and Loading hide the indicator.
     */
    private fun updatePageIndicator(currentPage: BoardingPage) {
        if (activeConsents.size == 1) {
            view?.hidePageIndicator()
        } else {
            // One page per consent plus the intro page
            val totalPages = activeConsents.size + 1

            if (currentPage is BoardingPage.Intro) {
                view?.showPageIndicator(0, totalPages)
            } else if (currentPage is BoardingPage.ConsentRequest) {
                val currentConsentPosition = activeConsents.indexOf(currentPage)
                view?.showPageIndicator(currentConsentPosition + 1, totalPages)
            } else {
                view?.hidePageIndicator()
            }
        }
    }

    private fun isLoading(): Boolean = currentPage == BoardingPage.Loading

    private fun isIntro(): Boolean = currentPage is BoardingPage.Intro

    /**
     * first() and last() throw if activeConsents is empty.
     */
    private fun isFirstConsent(): Boolean = currentPage == activeConsents.first()

    private fun isLastConsent(): Boolean = currentPage == activeConsents.last()

    private fun isSummary(): Boolean = currentPage is BoardingPage.Summary

    private fun isError(): Boolean = currentPage == BoardingPage.Error

    private suspend fun sendSingleResult(request: BoardingPage.ConsentRequest) {
        // The overlay stays up until the update returns, and both branches hide it after
        // rendering.
        view?.showLoadingOverlay()
        // If no answer is stored, the request is sent as a rejection.
        val consent = Consent(request.consentName, answers[request] ?: false)
        val origin = params.origin

        when(val either = updateConsentUseCase.updateConsent(consent, origin)) {
            is Either.Left -> {
                // The answer stays in answers after a failure, and going back from Error returns
                // to the last consent.
                render(BoardingPage.Error)
                view?.hideLoading()
            }
            is Either.Right -> {
                onConsentUpdate()
                view?.hideLoading()
            }
        }
    }

    internal fun onBackPressed() {
        // With one consent, back closes the screen; otherwise it goes to the previous page with a
        // reversed transition.
        if (activeConsents.size > 1) {
            render(getPreviousPage(), true)
        } else {
            render(BoardingPage.Closed)
        }
    }

    /**
     * The presenter calls every method through the nullable view, so each call is skipped while
     * view is null.
     */
    interface View : BaseView {
        fun closeScreen()
        fun transitionPage(from: BoardingPage, to: BoardingPage, isReversed: Boolean = false)
        fun showLoadingFullScreen()
        fun showLoadingOverlay()
        fun hideLoading()
        fun openBrowserAt(url: String)
        fun navigateToSettings()
        fun showThirdPartiesConsentsNotice()
        fun showPersonalizedAdsConsentsNotice()
        fun showPageIndicator(current: Int, total: Int)
        fun hidePageIndicator()
    }
}
