/*
 * Turns an incoming deep-link or web uri string into a TaskStackBuilder. getTaskStack trims the
 * uri and pulls offer, company, campaign and query-string data out of it with UrlParser. It then
 * walks an ordered chain of prefix, substring and parser checks, and the first check that matches
 * picks the target screen. Each matching branch builds its intents through the injected contracts
 * or IntentFactory and passes them to TaskStackFactory; all search targets go through
 * getSearchListingTaskStackBuilder and company targets through buildCompanyProfileIntent. Push
 * urls report impressions before navigating, uris that match nothing open in the browser activity,
 * and any exception inside the chain gives TaskStackFactory.createFallback.
 */
package com.zaltafen.app.baselegacy.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.TaskStackBuilder

import com.zaltafen.alerts.ui.list.AlertsActivity
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.cvseen.view.navigation.CvSeenContract
import com.zaltafen.app.deeplink.impressions.PushEmailImpressionsTrace
import com.zaltafen.app.deeplink.impressions.SendPushEmailImpressionsUseCase
import com.zaltafen.app.deeplink.view.TaskStackFactory
import com.zaltafen.app.offers.view.screen.home.navigation.HomeContract
import com.zaltafen.app.signupvalidation.view.activity.phone.SignupValidationActivity
import com.zaltafen.applications.ui.navigation.ApplicationDetailParams
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.utils.UrlParser
import com.zaltafen.base.utils.campaign.CampaignParameter
import com.zaltafen.company.ui.CompanyParamsCommand
import com.zaltafen.company.ui.CompanyTabDestination
import com.zaltafen.competencies.ui_compose.acceptrequest.CompetenciesAcceptRequestContract
import com.zaltafen.competencies.ui_compose.acceptrequest.CompetenciesAcceptRequestParams
import com.zaltafen.competencies.ui_compose.experiment.CompetenciesTestBringAccessFeatureFlag
import com.zaltafen.cv.ui.CvAnchor
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.education.ui.EditEducationContract
import com.zaltafen.education.ui.EducationParams
import com.zaltafen.experience.ui.EditExperienceContract
import com.zaltafen.experience.ui.ExperienceParams
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import com.zaltafen.help.ui.HelpContract
import com.zaltafen.language.ui.EditLanguageActivity
import com.zaltafen.language.ui.LanguageParams
import com.zaltafen.notifications.ui.AppSettingsNotificationActivityContract
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.personaldata.ui.EditPersonalDataContract
import com.zaltafen.personaldata.ui.EditPersonalDataParams
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.searchform.ui.navigation.SearchFormContract
import com.zaltafen.searchlisting.ui.model.OrderParam
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchlisting.ui.model.SearchParamsAction
import com.zaltafen.searchlisting.ui.navigation.SearchListingContract
import com.zaltafen.settings.ui.SettingsContract
import com.zaltafen.signup.ui.createaccount.navigation.CreateAccountContract

import timber.log.Timber

/**
 * Holds only the injected collaborators and no mutable fields, so every call to getTaskStack works
 * from its uri argument and from what those collaborators return.
 */
@Deprecated("")
class UriToIntentConverter internal constructor(
    private val urlParser: UrlParser,
    private val session: Session,
    private val sdrnFactory: SDRNFactory,
    private val intentFactory: IntentFactory,
    private val searchListingContract: SearchListingContract,
    private val searchFormContract: SearchFormContract,
    private val sendPushImpressions: SendPushEmailImpressionsUseCase,
    private val countryDataSource: CountryDataSource,
    private val facetsUriParser: FacetsUriParser,
    private val createAccountContract: CreateAccountContract,
    private val appSettingsNotificationActivityContract: AppSettingsNotificationActivityContract,
    private val competenciesTestBringAccessFeatureFlag: CompetenciesTestBringAccessFeatureFlag,
    private val competenciesAcceptRequestContract: CompetenciesAcceptRequestContract,
    private val editExperienceContract: EditExperienceContract,
    private val editPersonalDataContract: EditPersonalDataContract,
    private val editEducationContract: EditEducationContract,
    private val settingsContract: SettingsContract,
    private val helpContract: HelpContract,
    private val homeContract: HomeContract,
    private val browserActivityContract: BrowserActivityContract,
    private val cvSeenContract: CvSeenContract,
    private val dictionaryDataSource: DictionaryDataSource,
) {

    /**
     * Reads the "command" query parameter and maps it with CompanyParamsCommand.fromCommand; a uri
     * without that parameter gives null, so no command is forwarded to the company screen.
     */
    private fun getCompanyCommandFromUrl(uri: String): CompanyParamsCommand? {
        val parsed = Uri.parse(uri)
        return parsed.getQueryParameter("command")?.let { CompanyParamsCommand.fromCommand(it) }
    }

    /**
     * Chooses the company tab from the last path segment only, matched against the companion
     * lists. A uri with no path segments, or one whose last segment is in none of the lists, opens
     * the INFO tab.
     */
    private fun getCompanyDestinationFromUrl(uri: String): CompanyTabDestination {
        val parsed = Uri.parse(uri)
        val lastPathSegment = parsed.lastPathSegment
        return when {
            // The lists are checked in the order offers, reviews, brands, so a segment present in
            // more than one list would resolve to the earlier tab.
            lastPathSegment in EMPLOYER_BRANDING_OFFERS_PATH_SEGMENT -> CompanyTabDestination.OFFERS
            lastPathSegment in EMPLOYER_BRANDING_REVIEWS_PATH_SEGMENT -> CompanyTabDestination.REVIEWS
            lastPathSegment in EMPLOYER_BRANDING_BRANDS_PATH_SEGMENT -> CompanyTabDestination.BRANDS
            else -> CompanyTabDestination.INFO
        }
    }

    /**
     * Each list holds the alternative spellings of one path segment that
     * getCompanyDestinationFromUrl accepts for a tab.
     */
    companion object {
        private val EMPLOYER_BRANDING_OFFERS_PATH_SEGMENT = listOf("ofertas", "offerte")
        private val EMPLOYER_BRANDING_REVIEWS_PATH_SEGMENT = listOf("opiniones", "opinioni")
        private val EMPLOYER_BRANDING_BRANDS_PATH_SEGMENT = listOf("marcas", "brands")
    }

    /**
     * Resolves the company from query parameters by priority: a non-blank "name" becomes
     * CompanyId.Plus, otherwise a non-blank "code" becomes CompanyId.Profile, otherwise a "url" on
     * the selected country's domain is parsed by UrlParser. Returns null when none applies, and
     * getTaskStack then opens the uri in the browser.
     */
    private fun getCompanyProfileIntent(context: Context, uri: String): Intent? {
        val parsedUri = Uri.parse(uri)
        val code = parsedUri.getQueryParameter("code")
        val name = parsedUri.getQueryParameter("name")
        val urlParam = parsedUri.getQueryParameter("url")
        val destination = getCompanyDestinationFromUrl(uri)
        val command = getCompanyCommandFromUrl(uri)
        return when {
            // isNullOrBlank skips both missing and whitespace-only values, so "name= " falls
            // through to the "code" check.
            !name.isNullOrBlank() ->
                buildCompanyProfileIntent(
                    context, CompanyId.Plus(name), destination, command
                )
            !code.isNullOrBlank() ->
                buildCompanyProfileIntent(
                    context,
                    CompanyId.Profile(code), destination, command
                )
            isUrlFromZaltaFenDomain(urlParam) -> {
                // The !! cannot fail here, because isUrlFromZaltaFenDomain returns false for a
                // null url.
                val companyId = urlParser.getCompanyId(urlParam!!)
                // UrlParser may find no company in the url; the let then returns null and the
                // whole method gives null.
                companyId?.let {
                    buildCompanyProfileIntent(
                        context, it, destination, command
                    )
                }
            }
            else -> null
        }
    }

    /**
     * Builds the listing stack for search uris in one of two ways: by a numeric "id" parameter,
     * when SearchId.from accepts it, or else by keyword and facets read from the query.
     */
    private fun getSearchIntent(context: Context, uri: String): TaskStackBuilder {
        val parsedUri = Uri.parse(uri)
        // An absent "id" gives null and leads to the keyword path, but a non-numeric value makes
        // toLong throw NumberFormatException, which getTaskStack catches and answers with the
        // fallback stack.
        val searchId = parsedUri.getQueryParameter("id")?.toLong()
        return SearchId.from(searchId)?.let { nonNullSearchId ->
            val isDeleteAlert = urlParser.isDeleteAlert(uri)
            /**
             * When the url marks the alert for deletion, the listing receives a DeleteAlert
             * action for the same search id.
             */
            val deleteAlertAction =
                if (isDeleteAlert) SearchParamsAction.DeleteAlert(nonNullSearchId.id) else null
            // The referer comes from the STC campaign parameter of the same uri; with no such
            // campaign obtainOfferRefererFromSTC receives null.
            val referer = obtainOfferRefererFromSTC(
                urlParser.getCampaigns(
                    uri
                )[CampaignParameter.STC]
            )
            val alertId = nonNullSearchId.id
            // A plain search, meaning one not from an IjPush referer and not deleting, reopens it
            // as a recent search. For example, id 42 with no STC campaign and no delete mark gives
            // ByRecentSearchId(42, action = null), while id 42 with the delete mark gives
            // ByAlertId(42) carrying DeleteAlert(42).
            val params =
                if (referer !is OfferReferer.IjPush && !isDeleteAlert) {
                    SearchListingParams.ByRecentSearchId(
                        recentSearchId = alertId,
                        referrer = referer?.zone,
                        action = null
                    )
                } else {
                    SearchListingParams.ByAlertId(
                        alertId = alertId,
                        referrer = referer?.zone,
                        action = deleteAlertAction,
                    )
                }
            getSearchListingTaskStackBuilder(
                context,
                params
            )
        } ?: run {
            // Hyphens in the keyword become spaces, so "java-developer" searches for "java
            // developer"; a missing keyword gives an empty search term.
            val searchTerms =
                parsedUri.getQueryParameter("keyword")?.replace("-".toRegex(), " ") ?: ""
            // Facets, salary, publication date and order are each parsed separately by
            // FacetsUriParser from the full uri string.
            val facets = facetsUriParser.buildSelectedFacetsFromUri(uri)
            val salary = facetsUriParser.buildSalaryFacet(uri)
            val sinceDate = facetsUriParser.buildSelectedSinceDateFacet(uri)
            val order = facetsUriParser.buildOrderFacet(uri)
            getSearchListingTaskStackBuilder(
                context,
                SearchListingParams.ByParameters(
                    filters = FiltersNavigationParams(
                        keyword = searchTerms,
                        autocompleteJobTitleIds = emptyList(),
                        filters = facets,
                        salary = salary,
                        sinceDate = sinceDate
                    ),
                    order = OrderParam.from(order),
                ),
            )
        }
    }

    /**
     * Wraps the "value" query parameter in a text/plain ACTION_SEND intent; without that parameter
     * it returns null and the caller uses the fallback stack.
     */
    private fun getShareIntent(uri: String): Intent? {
        val value = Uri.parse(uri).getQueryParameter("value") ?: return null
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, value)
            type = "text/plain"
        }
    }

    /**
     * Compares the url's host with the domain of the selected country by suffix. A null url, or
     * one that parses without a host, gives false, which is what makes the later !! in
     * getCompanyProfileIntent hold. The !! on obtainCountrySelected means a missing country
     * throws, and that exception reaches getTaskStack's catch.
     */
    private fun isUrlFromZaltaFenDomain(url: String?): Boolean {
        val domain = countryDataSource.obtainCountrySelected()!!.domain
        return url?.let { Uri.parse(it) }
            ?.host
            ?.endsWith(domain) == true
    }

    /**
     * Returns the task stack to navigate when opening the uri received as parameter.
     * Uris are matched in the same order they are handled, so be careful where a new
     * matching rule is added.
     */
    @Suppress("kotlin:S4144")
    suspend fun getTaskStack(context: Context, uri: String): TaskStackBuilder {
        // require sits outside the try, so a null or blank uri throws IllegalArgumentException to
        // the caller instead of producing the fallback stack.
        require(!StringUtils.isNullOrBlank(uri)) { "Null or empty uri not allowed: $uri" }
        // Trimming drops leading and trailing characters whose code is at most a space, control
        // characters included, before any prefix check runs.
        val trimmedUri = uri.trim { it <= ' ' }
        // The anchor is also read outside the try, and only the cv view branch uses it.
        val anchor = urlParser.getAnchor(trimmedUri)
        return try {

            // These four values are parsed for every uri that enters the try, even though only the
            // later fallback chain uses them. A parser exception here therefore already leads to
            // the fallback stack.
            val offerId = urlParser.getOfferId(trimmedUri)
            val queryStringOfferSearch = urlParser.getQueryStringOfferSearch(trimmedUri)
            val companyId = urlParser.getCompanyId(trimmedUri)
            val campaigns = urlParser.getCampaigns(trimmedUri)

            // Excluded urls are tested first, so they open in the browser activity even when they
            // would match a later rule.
            if (urlParser.isExcludedUrl(trimmedUri)) {
                TaskStackFactory.create(context, browserActivityContract.createIntent(context, trimmedUri))
            } else if (trimmedUri.startsWith("ij://share")) {
                getShareIntent(trimmedUri)?.let {
                    TaskStackFactory.create(context, it)
                } ?: TaskStackFactory.createFallback(context)
            } else {

                /**
                 * The search results page is also opened from urls with
                 * "/jobsearch/search-results/" on its path.
                 */
                val isDeprecatedSearchUrl = trimmedUri.contains("/jobsearch/search-results/")
                // The deep-link prefix and the legacy path both count as a search, so the delete
                // and login rules below apply to both forms alike.
                val isDeepLinkSearch = trimmedUri.startsWith("ij://screen/search")
                val isAnySearch = isDeepLinkSearch || isDeprecatedSearchUrl

                // A search marked for alert deletion is only handled here for a logged-in session;
                // a logged-out one falls through to the remaining checks.
                val isSearchNotDeletingAlert =
                    isAnySearch && urlParser.isDeleteAlert(trimmedUri).not()
                val isDeletingSavedSearch =
                    (isAnySearch && urlParser.isDeleteAlert(trimmedUri) && session.isLoggedIn())
                if (isSearchNotDeletingAlert || isDeletingSavedSearch) {
                    getSearchIntent(context, trimmedUri)
                } else if (trimmedUri.startsWith("ij://screen/company")) {
                    // Both the profile intent and the home intent are built before the null check;
                    // only a non-null profile intent is put on a stack together with home.
                    val companyProfileIntent = getCompanyProfileIntent(context, trimmedUri)
                    val home = getHomeIntent(context)
                    if (companyProfileIntent != null) {
                        TaskStackFactory.create(context, companyProfileIntent, home)
                    } else {
                        unhandledDeepLink(context, trimmedUri)
                    }
                } else if (trimmedUri.startsWith("ij://screen/cv/view") || trimmedUri.contains("/candidate/cv/view/index.xhtml")) {
                    TaskStackFactory.create(
                        context,
                        intentFactory.cv.createIntent(context, anchor)
                    )
                } else if (trimmedUri.startsWith("ij://screen/signup")) {
                    TaskStackFactory.create(
                        context,
                        createAccountContract.createIntent(context, Unit),
                    )
                } else if (trimmedUri.startsWith("ij://screen/login")) {
                    TaskStackFactory.create(
                        context,
                        intentFactory.login.buildIntent(context),
                        getHomeIntent(context)
                    )
                } else if (trimmedUri.startsWith("ij://screen/settings")) {
                    TaskStackFactory.create(
                        context,
                        settingsContract.createIntent(context, Unit)
                    )
                } else if (trimmedUri.startsWith("ij://screen/validate")) {
                    // The two boolean arguments are passed to SignupValidationActivity.buildIntent
                    // as fixed values for every validate link.
                    TaskStackFactory.create(
                        context,
                        SignupValidationActivity.buildIntent(
                            context,
                            true,
                            false
                        )
                    )
                } else if (trimmedUri.startsWith("ij://screen/favorites")) {
                    TaskStackFactory.create(
                        context,
                        intentFactory.myOffers.createFavoritesIntent(
                            context = context
                        )
                    )
                } else if (trimmedUri.startsWith("ij://screen/cv/personaldata/edit")) {
                    TaskStackFactory.create(
                        context,
                        getEditCVPersonalDataIntent(context),
                        intentFactory.cv.createIntent(
                            context
                        )
                    )
                } else if (trimmedUri.startsWith("ij://screen/cv/education/add")) {
                    TaskStackFactory.create(
                        context,
                        getEditCVEducationIntent(context),
                        intentFactory.cv.createIntent(
                            context
                        )
                    )
                } else if (trimmedUri.startsWith("ij://screen/cv/language/add")) {
                    TaskStackFactory.create(
                        context,
                        getAddCVLanguageIntent(context),
                        intentFactory.cv.createIntent(
                            context
                        )
                    )
                } else if (trimmedUri.startsWith("ij://screen/cv/photo") || trimmedUri.contains("candidato_cv_foto.cfm")) {
                    TaskStackFactory.create(
                        context,
                        intentFactory.cv.createIntentToChangeAvatarDialog(
                            context
                        ),
                        intentFactory.cv.createIntent(
                            context
                        )
                    )
                } else if (trimmedUri.startsWith("ij://screen/cv/experience/edit/last")) {
                    TaskStackFactory.create(
                        context,
                        editExperienceContract.createIntent(context, ExperienceParams.EditLast),
                        intentFactory.cv.createIntent(context),
                    )
                } else if (trimmedUri.contains("/candidate/applications/list.xhtml")) {
                    TaskStackFactory.create(
                        context,
                        intentFactory.myOffers.createApplicationsIntent(context)
                    )
                } else if (trimmedUri.contains("/candidate/applications/list-events.xhtml")) {
                    // A list-events url without an application id logs a warning and gives the
                    // fallback stack, instead of opening an empty detail screen.
                    val applicationId = urlParser.getApplicationId(trimmedUri)
                    if (applicationId != null) {
                        TaskStackFactory.create(
                            context,
                            intentFactory.applicationDetail.createIntent(
                                context,
                                ApplicationDetailParams(id = applicationId)
                            ),
                            intentFactory.myOffers.createApplicationsIntent(context)
                        )
                    } else {
                        // The log line holds a fixed placeholder and never the received url.
                        Timber.w("Received application detail deeplink without id: <url>")
                        TaskStackFactory.createFallback(context = context)
                    }
                } else if (trimmedUri.startsWith("ij://screen/news")) {
                    TaskStackFactory.create(
                        context,
                        intentFactory.news.createIntent(
                            context = context
                        )
                    )
                } else if (trimmedUri.startsWith("ij://settings/notifications")) {
                    TaskStackFactory.create(
                        context,
                        appSettingsNotificationActivityContract.createIntent(
                            context, Unit
                        ),
                        getHomeIntent(context)
                    )
                } else if (urlParser.isOfferPushUrl(trimmedUri)) {
                    val pushKey = urlParser.getParamKey(trimmedUri)
                    val pushOffers = urlParser.getParamOffers(trimmedUri)
                    val zone = urlParser.getParamZone(trimmedUri)

                    // Impressions are sent with the push key, zone and offers before the offer
                    // detail intent is built. Since this is a suspend call, an exception from it
                    // also ends in the fallback stack.
                    sendPushImpressions.sendPushEmailImpressions(
                        PushEmailImpressionsTrace(
                            key = pushKey,
                            zone = zone,
                            offers = pushOffers
                        )
                    )


                    // offerId was parsed earlier from the same uri and the zone doubles as the STC
                    // value for the referer. A null offerId makes getOfferDetailIntent return a
                    // bare Intent.
                    TaskStackFactory.create(context, getOfferDetailIntent(context, offerId, zone))
                } else {
                    // A search push without search id goes on to the checks below
                    val searchIdPushTaskStack = if (urlParser.isSearchIdPushUrl(trimmedUri)) {
                        val pushKey = urlParser.getParamKey(trimmedUri)
                        val pushOffers = urlParser.getParamOffers(trimmedUri)
                        val zone: String? = urlParser.getParamZone(trimmedUri)
                        // The zone is wrapped as a custom referer, and its zone field is what goes
                        // to the impressions trace and to the listing referrer.
                        val referer: OfferReferer? = zone?.let { OfferReferer.Custom(it) }

                        // Impressions are reported before the search id is checked, so a search
                        // push without an id still records them and then continues with the checks
                        // below.
                        sendPushImpressions.sendPushEmailImpressions(
                            PushEmailImpressionsTrace(
                                key = pushKey,
                                zone = referer?.zone,
                                offers = pushOffers
                            )
                        )

                        // A found id opens the listing by alert id, with no action attached.
                        val searchId = urlParser.getSearchId(trimmedUri)
                        if (searchId != null) {
                            getSearchListingTaskStackBuilder(
                                context,
                                SearchListingParams.ByAlertId(
                                    alertId = searchId,
                                    referrer = referer?.zone,
                                )
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    // The elvis makes a search push stack win over everything else. After that,
                    // offer id, query-string search and company id are tried in that order, so a
                    // uri with both an offer id and a company id opens the offer.
                    searchIdPushTaskStack ?: if (offerId != null) {
                        TaskStackFactory.create(
                            context,
                            getOfferDetailIntent(context, offerId, campaigns[CampaignParameter.STC]),
                            getHomeIntent(context)
                        )
                    } else if (queryStringOfferSearch != null) {
                        // The query-string search is resolved against the province and category
                        // dictionaries, which is why getTaskStack must be suspend.
                        buildSearchByQueryString(queryStringOfferSearch, context)
                    } else if (companyId != null) {
                        TaskStackFactory.create(
                            context,
                            buildCompanyProfileIntent(
                                context,
                                companyId,
                                getCompanyDestinationFromUrl(trimmedUri),
                                getCompanyCommandFromUrl(trimmedUri)
                            )
                        )
                    } else if (trimmedUri.startsWith("ij://screen/help")) {
                        TaskStackFactory.create(
                            context,
                            getHelpIntent(context)
                        )
                    } else if (trimmedUri.startsWith("ij://screen/recommendations")) {
                        TaskStackFactory.create(
                            context,
                            getHomeIntent(context)
                        )
                    } else if (trimmedUri.contains("/candidate/candidate-login/candidate-login.xhtml")) {
                        TaskStackFactory.create(
                            context,
                            intentFactory.login.buildIntent(context),
                            getHomeIntent(context)
                        )
                    } else if (trimmedUri.contains("/candidate/dashboard.xhtml")) {
                        TaskStackFactory.create(
                            context,
                            getHomeIntent(context)
                        )
                    } else if (urlParser.isSavedSearchesPushUrl(trimmedUri)) {
                        val pushKey = urlParser.getParamKey(trimmedUri)
                        val pushOffers = urlParser.getParamOffers(trimmedUri)
                        val zone = urlParser.getParamZone(trimmedUri)

                        sendPushImpressions.sendPushEmailImpressions(
                            PushEmailImpressionsTrace(
                                key = pushKey,
                                zone = zone,
                                offers = pushOffers
                            )
                        )
                        createAlertsTaskStack(context)
                    } else if (trimmedUri.contains("/candidate/saved-searches/list.xhtml")) {
                        createAlertsTaskStack(context)
                    } else if (trimmedUri.startsWith("ij://")) {
                        TaskStackFactory.create(context, getHomeIntent(context))
                    } else if (trimmedUri.startsWith("android-app://")) {
                        TaskStackFactory.create(
                            context,
                            getHomeIntent(context)
                        )
                    } else if (trimmedUri.contains("/candidate/cv-views/index.xhtml")) {
                        TaskStackFactory.create(
                            context,
                            cvSeenContract.createIntent(context, Unit)
                        )
                    } else if (urlParser.isHome(trimmedUri)) {
                        TaskStackFactory.create(
                            context,
                            getHomeIntent(context)
                        )
                    } else if (trimmedUri.contains("zaltafen.onelink.me")) {
                        TaskStackFactory.create(
                            context,
                            getHomeIntent(context)
                        )
                    } else if (trimmedUri.contains("/candidate/competencies/accept-request") && competenciesTestBringAccessFeatureFlag.isEnabled()) {
                        TaskStackFactory.create(
                            context,
                            competenciesAcceptRequestContract.createIntent(
                                context,
                                CompetenciesAcceptRequestParams(requireNotNull(Uri.parse(trimmedUri).getQueryParameter("tkn")))
                            ),
                            intentFactory.cv.createIntent(
                                context = context,
                                anchor = CvAnchor.CompetenciesTest.tag
                            )
                        )
                    } else {
                        // Uris that no rule recognises open in the browser activity, the same as
                        // excluded urls.
                        unhandledDeepLink(context, trimmedUri)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error generating task stack")
            TaskStackFactory.createFallback(context)
        }
    }

    @Suppress("kotlin:S3625")
    private suspend fun buildSearchByQueryString(
        queryString: String,
        context: Context
    ): TaskStackBuilder {

        val keywords = queryString.split("/")
        val provincesDic = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE)
        val categoriesDic = dictionaryDataSource.obtainDictionary(DictionaryKeys.CATEGORY)
        // find walks the dictionary order, not the segment order, so when several segments are
        // keys, the first one in the dictionary wins and the other segments stay candidates for
        // the keyword.
        val province = provincesDic.dictionaryItems.find { keywords.contains(it.key) }?.key
        val category = categoriesDic.dictionaryItems.find { keywords.contains(it.key) }?.key
        // With no province or category found, the comparison with null removes nothing; if every
        // segment is removed, the keyword is empty.
        val location = keywords.filterNot { it == province } // remove province
            .filterNot { it == category } // remove category
            .lastOrNull() ?: "" // the location should be the last keyword

        return getSearchListingTaskStackBuilder(
            context,
            SearchListingParams.ByParameters(
                filters = FiltersNavigationParams(
                    keyword = location,
                    autocompleteJobTitleIds = listOf(),
                    filters = listOfNotNull(
                        FilterParam(
                            type = FilterType.Province,
                            values = listOfNotNull(province)
                        ).let { if (it.values.isEmpty()) null else it },
                        FilterParam(
                            type = FilterType.Category,
                            values = listOfNotNull(category)
                        ).let { if (it.values.isEmpty()) null else it }
                    ),
                    salary = null,
                    sinceDate = SinceDateFilter.AllResults,
                ),
            )
        )
    }

    /**
     * Hands the uri unchanged to the browser activity contract, which gives unrecognised links a
     * single-screen stack.
     */
    private fun unhandledDeepLink(context: Context, trimmedUri: String): TaskStackBuilder {
        return TaskStackFactory.create(
            context,
            browserActivityContract.createIntent(context, trimmedUri)
        )

    }

    /**
     * Opens the alerts list with the home intent also passed to TaskStackFactory; it is shared by
     * the saved-search push and the saved-searches web path.
     */
    private fun createAlertsTaskStack(context: Context): TaskStackBuilder {
        return TaskStackFactory.create(
            context,
            AlertsActivity.buildIntent(context),
            getHomeIntent(context)
        )
    }

    private fun getHelpIntent(context: Context) =
        helpContract.createIntent(context, Unit)

    /**
     * A null offerId returns an empty Intent without building any params. Otherwise the STC value
     * is mapped to a referer, which may be null, and passed with the id to the offer detail
     * screen.
     */
    private fun getOfferDetailIntent(context: Context, offerId: String?, stc: String?): Intent {
        if (offerId == null) {
            return Intent()
        }

        val referer = obtainOfferRefererFromSTC(stc)

        val params = OfferDetailParams.WithId(
            offerId = offerId,
            referer = referer,
        )
        return intentFactory.offerDetail.createIntent(context, params)
    }

    private fun getHomeIntent(context: Context) =
        homeContract.createIntent(context, Unit)

    /**
     * Every search route uses this helper, so all listings are built from the same three intents,
     * passed in the order listing, search form, home.
     */
    private fun getSearchListingTaskStackBuilder(
        context: Context,
        searchListingParams: SearchListingParams
    ): TaskStackBuilder {
        return TaskStackFactory.create(
            context,
            searchListingContract.createIntent(context, searchListingParams),
            searchFormContract.createIntent(context, Unit),
            getHomeIntent(context)
        )
    }

    /**
     * Kept as one place where STC values turn into referers, so getSearchIntent and
     * getOfferDetailIntent map them in the same way.
     */
    private fun obtainOfferRefererFromSTC(stcCampaign: String?): OfferReferer? {
        return OfferReferer.from(stcCampaign)
    }

    /**
     * Converts the CompanyId into an SDRN before building the profile intent; destination and
     * command are forwarded as given, null included.
     */
    private fun buildCompanyProfileIntent(
        context: Context,
        companyId: CompanyId,
        destination: CompanyTabDestination?,
        command: CompanyParamsCommand?
    ): Intent {
        val sdrn = sdrnFactory.companySDRN(companyId)
        return intentFactory.companyProfile.buildIntent(
            context = context,
            companySDRN = sdrn,
            destination = destination,
            command = command
        )
    }

    /**
     * Opens personal data editing with no cv code and without scrolling to the other-data section.
     */
    private fun getEditCVPersonalDataIntent(context: Context): Intent {
        val params = EditPersonalDataParams(
            cvCode = null,
            scrollToOtherData = false,
        )
        return editPersonalDataContract.createIntent(
            context, params
        )
    }

    /**
     * The education screen opens in add mode, with the cv given as the event origin.
     */
    private fun getEditCVEducationIntent(context: Context): Intent =
         editEducationContract.createIntent(
            context,
            EducationParams.Add(
                EventOrigin.CV
            )
        )

    /**
     * LanguageParams.Add() with default arguments opens the language screen for adding a new
     * entry.
     */
    private fun getAddCVLanguageIntent(context: Context): Intent {
        return EditLanguageActivity.buildIntent(context, LanguageParams.Add())
    }
}
