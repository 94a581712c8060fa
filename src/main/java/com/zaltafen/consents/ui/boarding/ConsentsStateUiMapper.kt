/*
 * Turns a non-empty list of consent names into a success state and maps a consent page to optional
 * side effects. One consent yields a single-consent state. Several yield a paged flow: an intro
 * page, one request page per consent, and a summary page. mapScopes and mapMoreInfo are separate
 * lookups on a consent page.
 */
package com.zaltafen.consents.ui.boarding

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.consents.ui.ConsentsUriBuilder
import com.zaltafen.consents.ui.R

internal class ConsentsStateUiMapper(
    private val consentsViewMapper: ConsentsViewMapper,
    private val stringProvider: StringProvider,
    private val consentsUriBuilder: ConsentsUriBuilder
) {
    suspend fun map(
        consents: List<String>,
        origin: UserLoggedConsentsOrigin
    ): ConsentsState.Success {
        // An empty list makes check throw IllegalStateException, so no state is ever built for
        // zero consents.
        check(consents.isNotEmpty())

        if (consents.size == 1) {
            return ConsentsState.Success.SingleConsent(
                consent = consentsViewMapper.mapSingle(consents.first(), origin)
            )
        }

        val consentsViews = consentsViewMapper.map(consents, origin)

        // For three consents the list holds five steps: index 0 intro, 1 to 3 the consent pages in
        // input order, and 4 the summary, whose items each start with false.
        val multiplePageData = buildList {
            add(consentsViewMapper.mapIntro(consents.size, origin))
            addAll(consentsViews)
            add(BoardingPage.Summary(consentsViews.map { BoardingSummaryItem(it, false) }, origin))
        }

        // Page 0 is always the intro page added first above.
        val initialPage = 0
        return ConsentsState.Success.MultipleConsents(
            currentPage = initialPage,
            steps = multiplePageData
        )
    }

    fun mapScopes(consentRequest: BoardingPage.ConsentRequest): ConsentsSideEffect.ShowScopesNotice? {
        // Only these two names produce a notice; any other consent returns null, meaning no side
        // effect.
        return when (consentRequest.consentName) {
            "third-parties-advertising" -> ConsentsSideEffect.ShowScopesNotice(
                text = stringProvider.getString(R.string.consents_boarding_third_parties_body_scopes)
            )
            "personalized-ads" -> ConsentsSideEffect.ShowScopesNotice(
                text = stringProvider.getString(R.string.consents_boarding_personalized_ads_body_scopes)
            )
            else -> null
        }
    }

    fun mapMoreInfo(consentRequest: BoardingPage.ConsentRequest): ConsentsSideEffect.OpenMoreInfo? {
        // A page without a path gives null; otherwise the builder turns the relative path into the
        // URL to open.
        return consentRequest.moreInfoUrlPath?.let {
            ConsentsSideEffect.OpenMoreInfo(
                url = consentsUriBuilder.build(path = it)
            )
        }
    }
}
