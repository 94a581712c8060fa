package com.zaltafen.app.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.zaltafen.app.applications.domain.model.ApplicationId
import com.zaltafen.app.applications.view.detail.ApplicationDetailParams
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.utils.campaign.CampaignParameter
import com.zaltafen.app.base.view.IntentFactory
import com.zaltafen.app.company.description.domain.model.CompanyId
import com.zaltafen.app.company.description.view.CompanyParamsCommand
import com.zaltafen.app.company.description.view.CompanyTabDestination
import com.zaltafen.app.cvedit.education.view.activity.phone.EditCvEducationActivity
import com.zaltafen.app.cvedit.futurejob.view.activity.phone.EditCvFutureJobActivity
import com.zaltafen.app.cvedit.language.view.CvLanguageParams
import com.zaltafen.app.cvedit.language.view.EditCvLanguageActivity
import com.zaltafen.app.cvedit.personaldata.view.activity.phone.EditCvPersonalDataActivity
import com.zaltafen.app.deeplink.domain.model.PushEmailImpressionsTrace
import com.zaltafen.app.deeplink.domain.usecase.SendPushEmailImpressionsUseCase
import com.zaltafen.app.deeplink.view.model.TaskStackFactory
import com.zaltafen.app.deeplinktooffersearch.view.activity.DeepLinkToOfferSearchParams
import com.zaltafen.app.help.view.activity.phone.HelpActivity
import com.zaltafen.app.laboralOrientation.view.activity.phone.LaboralOrientationActivity
import com.zaltafen.app.normalization.domain.model.NormalizationId
import com.zaltafen.app.normalization.domain.model.NormalizationType
import com.zaltafen.app.normalization.domain.model.NormalizationValueId
import com.zaltafen.app.normalization.view.NormalizationParams
import com.zaltafen.app.offer.view.OfferDetailParams
import com.zaltafen.app.sdrn.SDRNFactory
import com.zaltafen.app.search.domain.model.NotificationType
import com.zaltafen.app.settings.view.activity.phone.SettingsActivity
import com.zaltafen.app.signupvalidation.view.activity.phone.SignupValidationActivity
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.SearchId
import timber.log.Timber

/**
 * Maps one URL to one navigation stack per call and keeps no state between calls beyond its
 * injected collaborators. Push-style URLs also report an impression trace through
 * sendPushImpressions before the stack is returned.
 */
class UriToIntentConverter(
    private val urlParser: UrlParser,
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
    private val sdrnFactory: SDRNFactory,
    private val intentFactory: IntentFactory,
    private val sendPushImpressions: SendPushEmailImpressionsUseCase,
    private val countryDataSource: CountryDataSource
) {

    fun getTaskStack(context: Context, uri: String): TaskStackBuilder {
        // This check runs before the try block, so blank input reaches the caller as an
        // IllegalArgumentException instead of becoming the fallback stack.
        if (uri.isNullOrBlank()) {
            throw IllegalArgumentException("Null or empty uri not allowed: $uri")
        }

        // Strips spaces and control characters from both ends
        val strippedString = uri.trim { it <= ' ' }.toString()

        // The anchor is read outside the try block, so an exception from getAnchor propagates to
        // the caller. The anchor is used only by the CV view branch.
        val anchor = urlParser.getAnchor(strippedString)

        // Everything from here on is guarded: a throwing parser call, a failing !! on a missing
        // parameter, or a failed toInt in a helper all end in the catch below.
        try {
            // These four values are parsed once, before any branch is chosen, and are shared by
            // both when blocks. The offer id feeds the offer push branch and the first rule of the
            // second block.
            val offerId = urlParser.getOfferId(strippedString)
            val queryString = urlParser.getQueryStringOfferSearch(strippedString)
            val companyId = urlParser.getCompanyId(strippedString)
            val campaigns = urlParser.getCampaigns(strippedString)

            // Each branch yields a TaskStackBuilder or null, and a non-null result is returned at
            // once by the trailing let. A null result, either from the else or from a search push
            // URL that has no search id, lets control fall through to the second when.
            when {
                // Excluded URLs are checked first, so they open in the browser even when they
                // would also match a later prefix or path.
                urlParser.isExcludedUrl(strippedString) -> {
                    TaskStackFactory.create(context ,intentFactory.browser.createIntent(strippedString))
                }
                // A share link without a "value" parameter gets the fallback stack, because
                // getShareIntent returns null in that case.
                strippedString.startsWith("ij://share") -> {
                    val shareIntent = getShareIntent(strippedString)
                    if (shareIntent != null)
                        TaskStackFactory.create(context, shareIntent)
                    else
                        TaskStackFactory.createFallback(context)
                }
                strippedString.startsWith("ij://normalization") -> {
                    val parameters = getNormalizationParams(strippedString)
                    TaskStackFactory.create(
                        context,
                        intentFactory.normalization.buildIntent(context, parameters),
                        getHomeIntent(context)
                    )
                }
                strippedString.startsWith("ij://screen/search")
                        ||
                strippedString.contains("/jobsearch/search-results/") -> {
                    TaskStackFactory.create(context, getSearchIntent(context, strippedString), getHomeIntent(context))
                }
                strippedString.startsWith("ij://screen/company") -> {
                    TaskStackFactory.create(
                        context,
                        getCompanyProfileIntent(context, strippedString),
                        getHomeIntent(context)
                    )
                }
                // Only this branch passes the anchor read earlier to the CV intent, so a fragment
                // on the URL reaches the CV screen.
                strippedString.startsWith("ij://screen/cv/view")
                        ||
                strippedString.contains("/candidate/cv/view/index.xhtml") -> {
                    TaskStackFactory.create(
                        context,
                        intentFactory.cv.createIntent(context, anchor)
                    )
                }
                strippedString.startsWith("ij://screen/signup") -> {
                    TaskStackFactory.create(
                        context,
                        intentFactory.signup.buildIntent(context)
                    )
                }
                strippedString.startsWith("ij://screen/login") -> {
                    TaskStackFactory.create(
                        context,
                        intentFactory.login.buildIntent(context)
                    )
                }
                strippedString.startsWith("ij://screen/settings") -> {
                    TaskStackFactory.create(
                        context,
                        Intent(context, SettingsActivity::class.java)
                    )
                }
                strippedString.startsWith("ij://screen/validate") -> {
                    TaskStackFactory.create(
                        context,
                        SignupValidationActivity.buildIntent(context, true)
                    )
                }
                strippedString.startsWith("ij://screen/favorites") -> {
                    TaskStackFactory.create(
                        context,
                        intentFactory.myOffers.createFavoritesIntent(context)
                    )
                }
                // Matching is by prefix, so any trailing path or query after "edit" still opens
                // the personal data editor, built together with the CV screen intent.
                strippedString.startsWith("ij://screen/cv/personaldata/edit") -> {
                    TaskStackFactory.create(
                        context,
                        getEditCVPersonalDataIntent(context),
                        intentFactory.cv.createIntent(context)
                    )
                }
                strippedString.startsWith("ij://screen/cv/education/add") -> {
                    TaskStackFactory.create(
                        context,
                        getEditCVEducationIntent(context),
                        intentFactory.cv.createIntent(context)
                    )
                }
                strippedString.startsWith("ij://screen/cv/language/add") -> {
                    TaskStackFactory.create(
                        context,
                        getAddCVLanguageIntent(context),
                        intentFactory.cv.createIntent(context)
                    )
                }
                strippedString.startsWith("ij://screen/cv/futurejob/edit")
                        ||
                strippedString.contains("candidate/cv/fast/cv-fast/index.xhtml")
                 -> {
                    TaskStackFactory.create(
                        context,
                        getEditCVFutureJobIntent(context),
                        intentFactory.cv.createIntent(context)
                    )
                }
                strippedString.startsWith("ij://screen/cv/photo")
                        ||
                strippedString.contains("candidato_cv_foto.cfm") -> {
                    TaskStackFactory.create(
                        context,
                        intentFactory.cv.createIntentToChangeAvatarDialog(context),
                        intentFactory.cv.createIntent(context)
                    )
                }
                strippedString.startsWith("ij://screen/cv/experience/edit/last") -> {
                    TaskStackFactory.create(
                        context,
                        intentFactory.editCvExperience.buildEditLastExperienceIntent(context),
                        intentFactory.cv.createIntent(context)
                    )
                }
                // The substring "list.xhtml" does not occur in "list-events.xhtml", so this branch
                // and the next cannot catch each other's URLs and their order does not matter.
                strippedString.contains("/candidate/applications/list.xhtml") -> {
                    TaskStackFactory.create(
                        context,
                        intentFactory.myOffers.createApplicationsIntent(context)
                    )
                }
                strippedString.contains("/candidate/applications/list-events.xhtml") -> {
                    // An application-events URL with no id gets the fallback stack; with an id,
                    // the detail screen is built together with the applications list intent.
                    val applicationId = urlParser.getApplicationId(strippedString)
                    if (applicationId != null) {
                        val params = ApplicationDetailParams(applicationId = ApplicationId(applicationId))
                        TaskStackFactory.create(
                            context,
                            intentFactory.applicationDetail.buildIntent(context, params),
                            intentFactory.myOffers.createApplicationsIntent(context)
                        )
                    } else {
                        Timber.w("Received application detail deeplink without id: <url>")
                        TaskStackFactory.createFallback(context)
                    }
                }
                strippedString.startsWith("ij://screen/news") -> {
                    TaskStackFactory.create(
                        context,
                        intentFactory.news.createIntent(context)
                    )
                }
                // The impression trace (key, zone, offers) is sent before the stack is built, so
                // it is reported even when building the offer intent later throws. The zone also
                // becomes the offer referer.
                urlParser.isOfferPushUrl(strippedString) -> {
                    val key = urlParser.getParamKey(strippedString)
                    val offers = urlParser.getParamOffers(strippedString)
                    val zone = urlParser.getParamZone(strippedString)
                    sendPushImpressions.sendPushEmailImpressions(PushEmailImpressionsTrace(key, zone, offers))

                    TaskStackFactory.create(
                        context,
                        getOfferDetailIntent(context, offerId, zone)
                    )
                }
                // The trace is sent whether or not a search id follows; only the navigation
                // depends on the search id found here.
                urlParser.isSearchIdPushUrl(strippedString) -> {
                    val key = urlParser.getParamKey(strippedString)
                    val offers = urlParser.getParamOffers(strippedString)
                    val zone = urlParser.getParamZone(strippedString)
                    sendPushImpressions.sendPushEmailImpressions(PushEmailImpressionsTrace(key, zone, offers))

                    // Without a search id the remaining rules below still apply
                    urlParser.getSearchId(strippedString)?.let { searchId ->
                        val params = DeepLinkToOfferSearchParams.WithSearchId(
                            searchId = SearchId(searchId),
                            referer = zone
                        )
                        // The search push zone is forwarded as the referer of the offer search
                        // screen.
                        TaskStackFactory.create(
                            context,
                            intentFactory.deepLinkToOfferSearch.buildIntent(context, params)
                        )
                    }
                }
                else -> null
            }?.let { return it }

            // Reached only when the first block yields null. The rules are checked in order, so a
            // URL carrying both an offer id and a search query string opens the offer detail, and
            // a company id is used only when neither of those was found.
            return when {
                offerId != null -> {
                    TaskStackFactory.create(
                        context,
                        getOfferDetailIntent(context, offerId, campaigns[CampaignParameter.STC]),
                        intentFactory.home.buildIntent(context)
                    )
                }
                queryString != null -> {
                    val params = DeepLinkToOfferSearchParams.WithQueryString(queryString = queryString)
                    TaskStackFactory.create(
                        context,
                        intentFactory.deepLinkToOfferSearch.buildIntent(context, params)
                    )
                }
                // The tab and optional command are read from the same URL as the id, so a company
                // URL whose last path segment is "opiniones" opens on the reviews tab.
                companyId != null -> {
                    TaskStackFactory.create(
                        context,
                        buildCompanyProfileIntent(
                            context,
                            companyId,
                            getCompanyDestinationFromUrl(strippedString),
                            getCompanyCommandFromUrl(strippedString)
                        ))
                }
                // getLaboralOrientationIntent throws when the embedded url is missing or outside
                // the country domain, which sends this link to the fallback stack.
                strippedString.startsWith("ij://screen/laboralorientation") -> {
                    TaskStackFactory.create(
                        context,
                        getLaboralOrientationIntent(context, strippedString)
                    )
                }
                strippedString.startsWith("ij://screen/help") -> {
                    TaskStackFactory.create(
                        context,
                        getHelpIntent(context)
                    )
                }
                // Uses the overload that adds the notification type, so a recommendations link
                // with notificationType=N opens home with that index as "extra_zone".
                strippedString.startsWith("ij://screen/recommendations") -> {
                    TaskStackFactory.create(
                        context,
                        getHomeIntent(context, strippedString)
                    )
                }
                strippedString.contains("/candidate/candidate-login/candidate-login.xhtml") -> {
                    TaskStackFactory.create(
                        context,
                        intentFactory.login.buildIntent(context)
                    )
                }
                strippedString.contains("/candidate/dashboard.xhtml") -> {
                    TaskStackFactory
                        .create(
                            context,
                            intentFactory.home.createIntentFromDeepLink(context)
                        )
                }
                // Like the other push branches, the impression trace is sent before the alerts
                // screen intent is built.
                urlParser.isSavedSearchesPushUrl(strippedString) -> {
                    val key = urlParser.getParamKey(strippedString)
                    val offers = urlParser.getParamOffers(strippedString)
                    val zone = urlParser.getParamZone(strippedString)
                    sendPushImpressions.sendPushEmailImpressions(
                        PushEmailImpressionsTrace(
                            key,
                            zone,
                            offers
                        )
                    )

                    TaskStackFactory
                        .create(
                            context,
                            intentFactory.alerts.buildIntent(context)
                        )
                }
                strippedString.contains("/candidate/saved-searches/list.xhtml") -> {
                    TaskStackFactory
                        .create(
                            context,
                            intentFactory.alerts.buildIntent(context)
                        )
                }
                strippedString.startsWith("ij://")
                        ||
                strippedString.startsWith("android-app://") -> {
                    firebaseAnalyticsWrapper.trackUnhandledDeeplink(strippedString)
                    TaskStackFactory
                        .create(
                            context,
                            intentFactory.home.createIntentFromDeepLink(context)
                        )
                }
                strippedString.contains("/candidate/cv-views/index.xhtml") -> {
                    TaskStackFactory
                        .create(
                            context,
                            intentFactory.cvSeen.buildIntent(context)
                        )
                }
                urlParser.isHome(strippedString) -> {
                    TaskStackFactory
                        .create(
                            context,
                            intentFactory.home.createIntentFromDeepLink(context)
                        )
                }
                strippedString.contains("zaltafen.onelink.me") -> {
                    TaskStackFactory
                        .create(
                            context,
                            intentFactory.home.createIntentFromDeepLink(context)
                        )
                }
                else -> {
                    // Any URL left unmatched is tracked as unhandled and handed to the browser
                    // intent unchanged.
                    firebaseAnalyticsWrapper.trackUnhandledDeeplink(strippedString)
                    TaskStackFactory.create(context, intentFactory.browser.createIntent(strippedString))
                }
            }
        } catch (e: Exception) {
            // The catch turns any exception from parsing or intent building into the fallback
            // stack, so after the blank-input check this method does not pass exceptions on, apart
            // from one thrown by getAnchor.
            Timber.e(e, "Error generating task stack")
            return TaskStackFactory.createFallback(context)
        }
    }

    /**
     * Reads the four normalization fields from the query string and turns them into typed ids for
     * the normalization screen.
     */
    private fun getNormalizationParams(uriString: String): NormalizationParams {
        val uri = Uri.parse(uriString)

        val requiredQueryParams = listOf("valueId", "normalizationId", "type", "normalizedValue")
        if (uri.queryParameterNames.containsAll(requiredQueryParams).not() &&
            // It checks if all values are not null or empty
            requiredQueryParams.all { uri.getQueryParameter(it)?.isNotEmpty() == true }) {
            throw IllegalStateException("Uri is not valid as not contains required params: [${requiredQueryParams.joinToString(
                separator = ","
            ) { it }}]")
        }

        // Each required parameter is read with !!, so a missing one throws here and getTaskStack
        // shows the fallback stack.
        val valueId = NormalizationValueId(uri.getQueryParameter("valueId")!!)
        val normalizationId = NormalizationId(uri.getQueryParameter("normalizationId")!!)
        val type = NormalizationType.ofType(uri.getQueryParameter("type")!!)
        val normalizedValue = uri.getQueryParameter("normalizedValue")!!
        // incorrectValue is optional, and its absence is passed on as an empty string rather than
        // null.
        val incorrectValue = uri.getQueryParameter("incorrectValue") ?: ""

        return NormalizationParams(type, normalizationId, valueId, normalizedValue, incorrectValue)
    }

    /**
     * Chooses the tab from the URL's last path segment only. For example, ".../ofertas" gives
     * OFFERS and ".../brands" gives BRANDS, while a URL with no path segments gives a null segment
     * that no list contains, so the result is INFO.
     */
    private fun getCompanyDestinationFromUrl(url: String): CompanyTabDestination {
        val uri = Uri.parse(url)
        val urlEnd = uri.lastPathSegment


        return when {
            EMPLOYER_BRANDING_OFFERS_PATH_SEGMENT.contains(urlEnd) -> {
                CompanyTabDestination.OFFERS
            }
            EMPLOYER_BRANDING_REVIEWS_PATH_SEGMENT.contains(urlEnd) -> {
                CompanyTabDestination.REVIEWS
            }
            EMPLOYER_BRANDING_BRANDS_PATH_SEGMENT.contains(urlEnd) -> {
                CompanyTabDestination.BRANDS
            }
            else -> {
                CompanyTabDestination.INFO
            }
        }
    }

    /**
     * Returns null when the URL has no "command" parameter; otherwise the value is mapped by
     * CompanyParamsCommand.fromCommand.
     */
    private fun getCompanyCommandFromUrl(url: String): CompanyParamsCommand? {
        return Uri
            .parse(url)
            .getQueryParameter("command")
            ?.let { CompanyParamsCommand.fromCommand(it) }
    }

    /**
     * The "url" parameter must be present and its host must pass isUrlFromZaltaFenDomain. If
     * either check fails it throws, and the caller shows the fallback stack.
     */
    private fun getLaboralOrientationIntent(context: Context, uri: String): Intent {
        // Only the embedded "url" query parameter is used; the rest of the deep link plays no part
        // in the intent.
        val url = Uri.parse(uri).getQueryParameter("url") ?: throw IllegalArgumentException("Parameter URL not found on uri $uri")

        if (!isUrlFromZaltaFenDomain(url)) {
            throw IllegalArgumentException("WebView url not allowed for security reasons: $url")
        }

        return LaboralOrientationActivity.buildIntent(context, url)
    }

    private fun getHelpIntent(context: Context): Intent {
        return HelpActivity.buildIntent(context)
    }

    private fun getOfferDetailIntent(context: Context, offerId: String?, zone: String?): Intent {
        if (offerId == null) {
            return Intent()
        }

        // A zone becomes a Custom referer, and a null zone leaves the referer null in the offer
        // detail params.
        val referer = zone?.let { OfferReferer.Custom(it) }
        val params = OfferDetailParams.WithId(id = offerId, referer = referer)

        return intentFactory.offerDetail.buildIntent(context, params)
    }

    /**
     * Plain home intent used as the companion stack entry for normalization, search and company
     * screens; the overload below adds a notification zone.
     */
    private fun getHomeIntent(context: Context): Intent {
        return intentFactory.home.buildIntent(context)
    }

    /**
     * Every query parameter is read before the notification check, so a non-numeric categoryId or
     * provinceId throws from toInt even when a notificationType is present, and the link gets the
     * fallback stack.
     */
    private fun getSearchIntent(context: Context, url: String): Intent {
        val uri = Uri.parse(url)
        val keyword = uri.getQueryParameter("keyword")
        val category = uri.getQueryParameter("category")
        val categoryName = uri.getQueryParameter("categoryName")
        val categoryId = uri.getQueryParameter("categoryId")?.toInt()
        val province = uri.getQueryParameter("province")
        val provinceName = uri.getQueryParameter("provinceName")
        val provinceId = uri.getQueryParameter("provinceId")?.toInt()

        // A valid notificationType takes priority over the search filters: home is opened for that
        // notification and the keyword and filters are ignored.
        getNotificationTypeFromUri(url)?.let {
            return intentFactory.home.createIntentFromNotification(context, it)
        }

        // Hyphens in the keyword become spaces, so keyword=java-developer searches for "java
        // developer"; a missing keyword becomes an empty search.
        val hyphenRegex = "-".toRegex()
        val strippedKeyword = if (keyword == null) {
            ""
        } else {
            keyword.replace(hyphenRegex, " ")
        }
        // A province or category filter is built only when its numeric id is present; a name
        // without an id is dropped. A missing display name becomes an empty description.
        return intentFactory.searchResult.createIntentFromSearch(
            context,
            strippedKeyword,
            null,
            province = provinceId?.let { DictionaryItem(id = provinceId, value = province, description = provinceName ?: "") },
            category = categoryId?.let { DictionaryItem(id = categoryId, value = category, description = categoryName ?: "") }
        )
    }

    private fun getHomeIntent(context: Context, url: String): Intent {
        val notificationType = getNotificationTypeFromUri(url)
        // The notification type is stored as its ordinal in string form, so the enum value at
        // index 2 is put into "extra_zone" as "2". Without a type no extra is added.
        val intent = intentFactory.home.create(context)
        if (notificationType != null) {
            intent.putExtra("extra_zone", notificationType.ordinal.toString())
        }
        return intent
    }

    /**
     * Maps the "notificationType" query parameter, an index into NotificationType.values(), to an
     * enum value. It returns null rather than throwing, so a bad value never reaches
     * getTaskStack's catch block.
     */
    private fun getNotificationTypeFromUri(url: String): NotificationType? {
        val uri = Uri.parse(url)
        val notificationTypeString = uri.getQueryParameter("notificationType")
        return if (notificationTypeString != null) {
            val notificationTypeInt: Int

            try {
                notificationTypeInt = notificationTypeString.toInt()

                // The range check keeps a value such as "-1" or one equal to the number of
                // constants from indexing past the array; those values are logged and give null.
                if (notificationTypeInt in 0 until NotificationType.values().size) {
                    NotificationType.values()[notificationTypeInt]
                } else {
                    Timber.d("Notification type out of range: %s", notificationTypeString)
                    null
                }
            } catch (e: NumberFormatException) {
                // A non-numeric value such as "abc" fails toInt and is logged at debug level,
                // giving null.
                Timber.d(e, "Oops, notification type is not a number: %s", notificationTypeString)
                null
            }
        } else {
            null
        }
    }

    /**
     * Resolves the company in priority order: a non-blank "name" gives a Plus id, then a non-blank
     * "code" gives a Profile id, and otherwise the "url" parameter is treated as a microsite
     * address.
     */
    private fun getCompanyProfileIntent(context: Context, url: String): Intent {
        return Uri.parse(url).run {
            val companyIdParam = getQueryParameter("code")
            val companyNameParam = getQueryParameter("name")
            val candidateName = getQueryParameter("url")

            val companyDestination = getCompanyDestinationFromUrl(url)
            val companyCommand = getCompanyCommandFromUrl(url)

            if (!companyNameParam.isNullOrBlank()) {
                buildCompanyProfileIntent(context, CompanyId.Plus(companyNameParam), companyDestination, companyCommand)
            } else if (!companyIdParam.isNullOrBlank()) {
                buildCompanyProfileIntent(context, CompanyId.Profile(companyIdParam), companyDestination, companyCommand)
            } else {
                // The microsite URL must pass the country domain check before it is parsed or
                // opened; if it does not, the thrown exception makes getTaskStack show the
                // fallback stack.
                if (!isUrlFromZaltaFenDomain(candidateName)) {
                    throw IllegalArgumentException("Microsite URLs outside ZaltaFen domain are not allowed for security reasons: $candidateName")
                }

                // Fallback to microsite
                urlParser.getCompanyId(candidateName!!)?.let {
                    buildCompanyProfileIntent(context, it, companyDestination, companyCommand)
                } ?: intentFactory.companyProfile.buildMicrositeIntent(context, candidateName)
            }
        }
    }

    /**
     * Both company paths go through here: the company id is turned into an SDRN by sdrnFactory,
     * then passed with the chosen tab and optional command to the profile intent.
     */
    private fun buildCompanyProfileIntent(context: Context, id: CompanyId, destination: CompanyTabDestination, command: CompanyParamsCommand?): Intent {
        val sdrn = sdrnFactory.companySDRN(id)
        return intentFactory.companyProfile.buildIntent(
            context,
            sdrn = sdrn,
            destination = destination,
            command = command
        )
    }

    /**
     * Builds a text/plain ACTION_SEND intent whose text is the "value" query parameter, and
     * returns null when that parameter is missing.
     */
    private fun getShareIntent(url: String): Intent? {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("value")?.let {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, it)
            sendIntent.type = "text/plain"
            sendIntent
        }
    }

    /**
     * These editor intents carry no extras; getTaskStack pairs each of them with the CV screen
     * intent.
     */
    private fun getEditCVPersonalDataIntent(context: Context): Intent {
        return Intent(context, EditCvPersonalDataActivity::class.java)
    }

    private fun getEditCVEducationIntent(context: Context): Intent {
        return Intent(context, EditCvEducationActivity::class.java)
    }

    private fun getAddCVLanguageIntent(context: Context): Intent {
        return EditCvLanguageActivity.buildIntent(context, CvLanguageParams.Add)
    }

    private fun getEditCVFutureJobIntent(context: Context): Intent {
        return Intent(context, EditCvFutureJobActivity::class.java)
    }

    /**
     * Accepts a URL whose host equals the selected country's domain with any leading dot removed,
     * or ends with a dot followed by that domain. Sub-domains therefore match, but a host that
     * only shares the trailing letters without the dot does not.
     */
    private fun isUrlFromZaltaFenDomain(url: String?): Boolean {
        val country = countryDataSource.obtainCountrySelected()

        val domain = country!!.domain
        val urlDomain = Uri.parse(url).host

        val baseDomain = domain.removePrefix(".")
        // A URL without a host or an empty base domain always gives false, so the callers throw
        // and the link falls back.
        return urlDomain != null && baseDomain.isNotEmpty() &&
            (urlDomain.equals(baseDomain, ignoreCase = true) ||
                urlDomain.endsWith(".$baseDomain", ignoreCase = true))
    }

    /**
     * Each list holds alternative last-path-segment spellings that select one company tab; a
     * segment in none of the lists selects the info tab.
     */
    companion object {
        private val EMPLOYER_BRANDING_OFFERS_PATH_SEGMENT = listOf("ofertas", "offerte")
        private val EMPLOYER_BRANDING_REVIEWS_PATH_SEGMENT = listOf("opiniones", "opinioni")
        private val EMPLOYER_BRANDING_BRANDS_PATH_SEGMENT = listOf("marcas", "brands")
    }
}
