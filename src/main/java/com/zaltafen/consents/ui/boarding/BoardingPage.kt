/*
 * Consent boarding states, each carrying the analytics screen event to report, or null.
 */
package com.zaltafen.consents.ui.boarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zaltafen.base.analytics.Screen
import com.zaltafen.consents.domain.ConsentBoardingViewed
import com.zaltafen.consents.domain.ConsentSummaryViewed
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.consents.domain.model.toEventOrigin

sealed class BoardingPage(val screenEvent: Screen?) {
    /**
     * Loading, Closed and Error are plain states that report no screen event.
     */
    data object Loading : BoardingPage(null)
    data object Closed : BoardingPage(null)
    data object Error : BoardingPage(null)

    /**
     * The default event is derived from origin, which is declared before screen so that the
     * default can read it.
     */
    data class Intro(
        private val origin: UserLoggedConsentsOrigin,
        val titleText: String,
        val bodyText: String,
        private val screen: Screen? = ConsentBoardingViewed(origin.toEventOrigin())
    ): BoardingPage(screen)

    /**
     * Answers default to empty but origin has no default, so callers pass origin by name or give
     * answers first.
     */
    data class Summary(
        val answers: List<BoardingSummaryItem> = emptyList(),
        private val origin: UserLoggedConsentsOrigin,
        private val screen: Screen? = ConsentSummaryViewed(origin.toEventOrigin())
    ): BoardingPage(screen)

    /**
     * There is no default event here; each caller supplies screen, which may be null.
     */
    data class ConsentRequest(
        val consentName: String,
        @DrawableRes val image: Int,
        @StringRes val title: Int,
        @StringRes val body: Int,
        val moreInfoUrlPath: String?,
        private val screen: Screen?
    ): BoardingPage(screen)
}
