/*
 * Models the pages of the consent boarding flow as a sealed hierarchy, each page carrying the
 * analytics screen event to report when it is shown.
 */
package com.zaltafen.app.consent.view.boarding.model

import com.zaltafen.base.analytics.Screen
import com.zaltafen.consents.domain.ConsentBoardingViewed
import com.zaltafen.consents.domain.ConsentSummaryViewed
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.consents.domain.model.toEventOrigin

/**
 * The event is null for Error, Loading and Closed, so those pages report no screen event.
 */
sealed class BoardingPage(val screenEvent: Screen?) {
    data class Intro(private val consentsNumber: Int, private val origin: UserLoggedConsentsOrigin, val titleText: String, val bodyText: String) : BoardingPage(ConsentBoardingViewed(origin.toEventOrigin()))
    /**
     * Takes its event from the caller, while Intro and Summary build theirs from the origin.
     */
    data class ConsentRequest(val consentName: String, val image: Int, val title: Int, val body: Int, val moreInfoUrlPath: String?, private val trackingEvent: Screen) : BoardingPage(trackingEvent)
    data class Summary(val answers: List<BoardingSummaryItem>, private val origin: UserLoggedConsentsOrigin) : BoardingPage(ConsentSummaryViewed(origin.toEventOrigin()))
    data object Error : BoardingPage(null)
    data object Loading : BoardingPage(null)
    data object Closed : BoardingPage(null)
}
