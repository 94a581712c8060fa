package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.zaltafen.app.baselegacy.utils.FacetsUriParser
import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory
import com.zaltafen.app.offers.view.screen.home.navigation.HomeContract
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.searchform.ui.navigation.SearchFormContract
import com.zaltafen.searchlisting.ui.model.OrderParam
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchlisting.ui.model.SearchParamsAction
import com.zaltafen.searchlisting.ui.navigation.SearchListingContract

class SearchListingDeepLinkDestination(
    private val searchListingContract: SearchListingContract,
    private val searchFormContract: SearchFormContract,
    private val homeContract: HomeContract,
    private val session: Session,
    private val facetsUriParser: FacetsUriParser,
) : DeepLinkDestination() {
    companion object {}

    override val featureFlagVariable: String = "SearchListing"

    override fun isForDeeplink(deepLink: DeepLink): Boolean {
        return isSearchUrl(deepLink) && hasValidDeleteAlertParameter(deepLink)
    }

    private fun isSearchUrl(deepLink: DeepLink): Boolean {
        return deepLink.url.startsWith("ij://screen/search") || deepLink.path.startsWith("/jobsearch/search-results/")
    }

    private fun hasValidDeleteAlertParameter(deepLink: DeepLink): Boolean {
        // Links without deleteAlert pass regardless of login state.
        return if (deepLink.hasDeleteAlertParameter) session.isLoggedIn() else true
    }

    override fun obtainIntent(
        context: Context,
        deepLink: DeepLink,
    ): TaskStackBuilder {
        // Without a usable id the keyword path runs. There keyword=java-developer becomes "java
        // developer", and a missing keyword becomes an empty string.
        val params = buildParams(deepLink)
        return TaskStackFactory.create(
            context,
            searchListingContract.createIntent(context, params),
            searchFormContract.createIntent(context, Unit),
            homeContract.createIntent(context, Unit),
        )
    }

    /**
     * An "id" parameter that yields a valid search id decides the mode.
     */
    private fun buildParams(deepLink: DeepLink) = if (deepLink.hasSearchId) buildParamsFromSearchId(deepLink)
    else buildParamsFromParams(deepLink)

    /**
     * Push and delete-alert links open the search as an alert; any other link opens it as a recent search.
     * */
    private fun buildParamsFromSearchId(deepLink: DeepLink) =
        if (deepLink.referer is OfferReferer.IjPush || deepLink.hasDeleteAlertParameter) {
            // checkNotNull holds here, since hasSearchId only accepts an "id" that yields a
            // non-null searchId.
            SearchListingParams.ByAlertId(
                alertId = checkNotNull(deepLink.searchId).id,
                action = if (deepLink.hasDeleteAlertParameter) SearchParamsAction.DeleteAlert(checkNotNull(deepLink.searchId).id) else null,
                referrer = deepLink.referer?.zone,
            )
        } else {
            // Only reached when deleteAlert is absent and the referer is not IjPush, so the action
            // here resolves to null.
            SearchListingParams.ByRecentSearchId(
                recentSearchId = checkNotNull(deepLink.searchId).id,
                action = if (deepLink.hasDeleteAlertParameter) SearchParamsAction.DeleteAlert(checkNotNull(deepLink.searchId).id) else null,
                referrer = deepLink.referer?.zone,
            )
        }

    /**
     * Builds the search from the keyword and the facet parameters of the URL.
     * */
    private fun buildParamsFromParams(deepLink: DeepLink) =
        SearchListingParams.ByParameters(
            FiltersNavigationParams(
                keyword = deepLink.parameters["keyword"]?.replace("-", " ").orEmpty(),
                autocompleteJobTitleIds = emptyList(),
                filters = facetsUriParser.buildSelectedFacetsFromUri(deepLink.url),
                salary = facetsUriParser.buildSalaryFacet(deepLink.url),
                sinceDate = facetsUriParser.buildSelectedSinceDateFacet(deepLink.url),
            ),
            OrderParam.from(facetsUriParser.buildOrderFacet(deepLink.url)),
        )

    /**
     * Only the presence of the key counts, so deleteAlert=false still counts as present.
     */
    private val DeepLink.hasDeleteAlertParameter: Boolean get() = this.parameters.containsKey("deleteAlert")

    /**
     * Example: id=abc makes toLongOrNull return null, which is handed to SearchId.from. The id
     * path runs only when that yields a non-null SearchId.
     */
    private val DeepLink.hasSearchId: Boolean get() = this.searchId != null

    /**
     * Recomputed on every read, so buildParamsFromSearchId parses the "id" parameter once per
     * access.
     */
    private val DeepLink.searchId: SearchId? get() = SearchId.from(this.parameters["id"]?.toLongOrNull())
}
