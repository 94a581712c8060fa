/*
 * Runs a step-by-step consent boarding flow. It loads the logged user's pending consent requests,
 * then shows an intro, one page per request and a summary before closing. Every page change goes
 * through render, which swaps currentPage, tracks the page's screen event, animates the view and
 * refreshes the page indicator. Accept and reject store the answer and send it through
 * updateConsentUseCase. On success the flow moves forward with getNextPage, and back navigation
 * uses getPreviousPage. The other handlers read activeConsents and currentPage, which onInit
 * fills.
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
import com.zaltafen.consents.ui.boarding.BoardingPage
import com.zaltafen.consents.ui.boarding.BoardingSummaryItem
import com.zaltafen.consents.ui.boarding.ConsentsViewMapper

class ConsentsBoardingPresenter internal constructor(
  view: View,
  private val params: ConsentsParams,
  private val obtainUserConsents: ObtainLoggedUserConsentsRequestUseCase,
  private val clearUserLoggedConsentsOriginUseCase: ClearUserLoggedConsentsOriginUseCase,
  private val updateConsentUseCase: UpdateConsentUseCase,
  private val consentsViewMapper: ConsentsViewMapper,
  private val eventTracker: EventTracker,
  private val consentsUriBuilder: ConsentsUriBuilder
) : BasePresenter<ConsentsBoardingPresenter.View, ConsentsParams>(view) {

  /**
   * Starts as Loading so the first getNextPage call yields the intro. It is never set to Closed,
   * since render closes the screen instead.
   */
  private var currentPage: BoardingPage = BoardingPage.Loading
  private var activeConsents: List<BoardingPage.ConsentRequest> = emptyList()
  /**
   * Keeps answers in the order they were first given. Answering the same request again overwrites
   * its value but keeps its place, and createSummary lists entries in this order.
   */
  private val answers = LinkedHashMap<BoardingPage.ConsentRequest, Boolean>()

  fun onInit() {
    launch {
      view?.showLoadingFullScreen()
      try {
        // A Left from the request is thrown here. A RuntimeException from it or from the mapper is
        // caught below, and the screen closes.
        activeConsents = consentsViewMapper.map(obtainUserConsents.obtainConsents().fold({ throw it }, { it }), params.origin)

        // A single request skips the intro and summary. It is shown directly with no indicator,
        // and after its update onConsentUpdate closes the screen.
        if (activeConsents.size == 1) {
          view?.hideLoading()
          view?.hidePageIndicator()
          currentPage = activeConsents.first()
          render(currentPage)
        } else if (activeConsents.isNotEmpty()) {
          view?.hideLoading()
          // currentPage is still Loading here, so getNextPage returns the intro built for this
          // many requests.
          render(getNextPage())
        } else {
          view?.closeScreen()
        }
      } catch (rtException: RuntimeException) {
        view?.closeScreen()
      }
    }
  }

  fun onContinueIntro() {
    render(activeConsents.first())
  }

  fun onAcceptConsent() {
    launch {
      (currentPage as? BoardingPage.ConsentRequest)?.let {
        answers[it] = true
        sendSingleResult(it)
      }
    }
  }

  fun onRejectConsent() {
    launch {
      (currentPage as? BoardingPage.ConsentRequest)?.let {
        answers[it] = false
        sendSingleResult(it)
      }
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
    // Requests without a more-info path ignore the click.
    consent.moreInfoUrlPath?.let {
      val privacyUrl = consentsUriBuilder.build(it)
      view?.openBrowserAt(privacyUrl)
    }
  }

  fun onLinkClick(url: String) {
    when {
      // A link tag opens its notice only while the matching consent is on screen. Other URLs and
      // mismatches are ignored.
      url == CONSENT_THIRD_PARTY_TAG && currentPageIsConsent(THIRD_PARTIES_CONSENT_NAME) ->
        view?.showThirdPartiesConsentsNotice()
      url == CONSENT_PERSONALIZED_ADS_TAG && currentPageIsConsent(PERSONALIZED_ADS_CONSENT_NAME) ->
        view?.showPersonalizedAdsConsentsNotice()
    }
  }

  private fun currentPageIsConsent(consentName: String) =
    currentPage.let { it is BoardingPage.ConsentRequest && it.consentName == consentName }

  private suspend fun sendSingleResult(request: BoardingPage.ConsentRequest) {
    view?.showLoadingOverlay()
    // Reads back the answer the caller has just stored. The false value is only a fallback for
    // when no entry exists.
    val result = answers[request] ?: false

    val either = updateConsentUseCase.updateConsent(
      Consent(request.consentName, result),
      params.origin
    )

    // On failure the error page is shown and currentPage becomes Error, so a later back press
    // returns to the last request. The loading overlay is hidden in both cases.
    when (either) {
      is Either.Right -> onConsentUpdate()
      is Either.Left -> render(BoardingPage.Error)
    }
    view?.hideLoading()
  }

  private suspend fun onConsentUpdate() {
    clearUserLoggedConsentsOriginUseCase.clear()
    // The origin is cleared after each successful update. With several requests getNextPage moves
    // on, for example from the last of three requests to the summary.
    if (activeConsents.size == 1) {
      render(BoardingPage.Closed)
    } else {
      render(getNextPage())
    }
  }

  private fun createSummary() = BoardingPage.Summary(
    answers.map { BoardingSummaryItem(it.key, it.value) },
    params.origin
  )

  internal fun onBackPressed() {
    // With one request there is no intro or summary to go back to, so back closes the screen.
    if (activeConsents.size > 1) render(getPreviousPage(), true)
    else render(BoardingPage.Closed)
  }

  private fun render(newPage: BoardingPage, reversed: Boolean = false) {
    // Closing leaves currentPage untouched.
    if (newPage == BoardingPage.Closed) {
      view?.closeScreen()
    } else {
      newPage.screenEvent?.let {
        eventTracker.track(it)
      }
      // previous is kept so the view can animate from the old page. reversed is true only for back
      // navigation.
      val previous = currentPage
      currentPage = newPage
      view?.transitionPage(previous, currentPage, reversed)
      updatePageIndicator(newPage)
    }
  }

  /**
   * Checks run in order: Loading and intro come before the request checks. The last request is
   * tested before the else branch, so indexOf + 1 never passes the end. For example, with three
   * requests, index 2 gives the summary instead of index 3.
   */
  private fun getNextPage(): BoardingPage =
    when {
      isLoading() -> consentsViewMapper.mapIntro(activeConsents.size, params.origin)
      isIntro() -> activeConsents.first()
      isLastConsent() -> createSummary()
      isSummary() -> BoardingPage.Closed
      else -> nextConsentRequest(currentPage as BoardingPage.ConsentRequest)
    }

  /**
   * Error and summary both return to the last request. The first request is tested before the else
   * branch, so indexOf - 1 never becomes -1. Going back from the intro or from loading closes the
   * screen.
   */
  private fun getPreviousPage(): BoardingPage =
    when {
      isError() -> activeConsents.last()
      isSummary() -> activeConsents.last()
      isFirstConsent() -> consentsViewMapper.mapIntro(activeConsents.size, params.origin)
      isIntro() -> BoardingPage.Closed
      isLoading() -> BoardingPage.Closed
      else -> previousConsentRequest(currentPage as BoardingPage.ConsentRequest)
    }

  private fun nextConsentRequest(currentConsent: BoardingPage.ConsentRequest) =
    activeConsents[activeConsents.indexOf(currentConsent) + 1]

  private fun previousConsentRequest(currentConsent: BoardingPage.ConsentRequest) =
    activeConsents[activeConsents.indexOf(currentConsent) - 1]

  private fun updatePageIndicator(currentPage: BoardingPage) {
    if (activeConsents.size == 1) {
      view?.hidePageIndicator()
    } else {
      // With three requests totalPages is 4. The intro shows 0 and the requests show 1 to 3 (list
      // index plus one), while the summary and error hide the indicator.
      val totalPages = activeConsents.size + 1 // Total + Intro
      when (currentPage) {
        is BoardingPage.Intro -> view?.showPageIndicator(0, totalPages)
        is BoardingPage.ConsentRequest -> {
          val currentPosition = activeConsents.indexOf(currentPage) + 1
          view?.showPageIndicator(currentPosition, totalPages)
        }
        else -> view?.hidePageIndicator()
      }
    }
  }

  private fun isLoading() = currentPage == BoardingPage.Loading

  private fun isIntro() = currentPage is BoardingPage.Intro

  private fun isFirstConsent() = currentPage == activeConsents.first()

  private fun isLastConsent() = currentPage == activeConsents.last()

  private fun isSummary() = currentPage is BoardingPage.Summary

  private fun isError() = currentPage == BoardingPage.Error

  fun onSettingsClicked() {
    launch {
      // Navigates to settings before closing the boarding screen.
      view?.navigateToSettings()
      view?.closeScreen()
    }
  }

  companion object {
    private const val CONSENT_THIRD_PARTY_TAG = "consents-third-party"
    private const val CONSENT_PERSONALIZED_ADS_TAG = "consents-personalized-ads"
    private const val THIRD_PARTIES_CONSENT_NAME = "third-parties-advertising"
    private const val PERSONALIZED_ADS_CONSENT_NAME = "personalized-ads"
  }

  interface View : BaseView {

    fun showLoadingFullScreen()

    fun showLoadingOverlay()

    fun hideLoading()

    fun transitionPage(from: BoardingPage, to: BoardingPage, isReversed: Boolean)

    fun showPageIndicator(current: Int, total: Int)

    fun hidePageIndicator()

    fun closeScreen()

    fun openBrowserAt(url: String)

    fun showThirdPartiesConsentsNotice()
    fun showPersonalizedAdsConsentsNotice()
    fun navigateToSettings()
  }
}
