/*
 * Opens a company profile for deep links that either start with the in-app company screen prefix
 * or carry a URL from which a company id can be parsed. obtainIntent asks getCompanyProfileIntent
 * for a profile intent; if it gets one, it stacks that intent with the home search section, and
 * otherwise it opens only the home section. The profile intent combines an id picked from several
 * parameters and the URL, an SDRN built from that id, a tab chosen from the last path segment and
 * an optional command.
 */
package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.utils.UrlParser
import com.zaltafen.company.ui.CompanyParamsCommand
import com.zaltafen.company.ui.CompanyTabDestination

class CompanyDeepLinkDestination(
    private val intentFactory: IntentFactory,
    private val sdrnFactory: SDRNFactory,
    private val countryDataSource: CountryDataSource,
    private val urlParser: UrlParser,
) : DeepLinkDestination() {

    override val featureFlagVariable: String = "Company"

    /**
     * Matching does not guarantee a profile: a link with the screen prefix but no usable id still
     * passes and ends on the home screen.
     */
    override fun isForDeeplink(deepLink: DeepLink): Boolean {
        return deepLink.url.startsWith(companyScreenUrl) ||
            urlParser.getCompanyId(deepLink.url) != null
    }

    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        val companyProfileIntent = getCompanyProfileIntent(context, deepLink)
        // The home intent is built in both branches because it is the only destination when no
        // profile intent can be made.
        val homeIntent = intentFactory.home.createNavigationSectionIntent(context, R.id.nav_search)

        return if (companyProfileIntent != null) {
            TaskStackFactory.create(context, companyProfileIntent, homeIntent)
        } else {
            TaskStackFactory.create(context, homeIntent)
        }
    }

    private fun getCompanyProfileIntent(context: Context, deepLink: DeepLink): Intent? {
        // Blank values are dropped so the next source gets its turn; for example, name="  " with
        // code="abc" yields CompanyId.Profile("abc").
        val paramCompanyName = (deepLink.parameters[paramCompanyName] as String?)
            ?.takeIf { it.isNotBlank() }
            ?.let { CompanyId.Plus(it) }

        val paramCompanyCode = (deepLink.parameters[paramCompanyCode] as String?)
            ?.takeIf { it.isNotBlank() }
            ?.let { CompanyId.Profile(it) }

        // Unlike name and code, the url parameter is not blank-filtered; it counts only if
        // urlParser can read a company id from it.
        val paramCompanyUrl = (deepLink.parameters[paramCompanyUrl] as String?)
            ?.let { urlParser.getCompanyId(it) }

        val urlParameterCompanyId = urlParser.getCompanyId(deepLink.url)

        // The first id found wins, in this order of priority
        val companyId = listOfNotNull(
            paramCompanyName,
            paramCompanyCode,
            paramCompanyUrl,
            urlParameterCompanyId,
        ).firstOrNull() ?: return null

        // A null SDRN also abandons the profile, so obtainIntent falls back to the home-only
        // stack.
        val sdrn = sdrnFactory.companySDRN(companyId) ?: return null
        val companyDestination = getCompanyDestination(deepLink)
        val companyCommand = getCompanyCommand(deepLink)

        val companyProfileIntent = intentFactory.companyProfile.buildIntent(
            context,
            sdrn,
            destination = companyDestination,
            command = companyCommand
        )

        return companyProfileIntent
    }

    private fun getCompanyDestination(deepLink: DeepLink): CompanyTabDestination {
        // Only the final segment is checked, against two spellings per tab, in this order: offers,
        // reviews, brands. Any other segment, for example "info", gives INFO.
        val path = deepLink.pathSegments.last()
        return when {
            employerBrandingOffersPathSegment.contains(path) -> CompanyTabDestination.OFFERS
            employerBrandingReviewsPathSegment.contains(path) -> CompanyTabDestination.REVIEWS
            employerBrandingBrandsPathSegment.contains(path) -> CompanyTabDestination.BRANDS
            else -> CompanyTabDestination.INFO
        }
    }

    private fun getCompanyCommand(deepLink: DeepLink): CompanyParamsCommand? {
        // The result is null when the parameter is absent; otherwise the raw string goes to
        // CompanyParamsCommand.fromCommand.
        return (deepLink.parameters["command"] as String?)?.let(CompanyParamsCommand.Companion::fromCommand)
    }

    companion object {
        private val companyScreenUrl = "ij://screen/company"

        private val paramCompanyName = "name"
        private val paramCompanyCode = "code"
        private val paramCompanyUrl = "url"

        private val employerBrandingOffersPathSegment = listOf("ofertas", "offerte")
        private val employerBrandingReviewsPathSegment = listOf("opiniones", "opinioni")
        private val employerBrandingBrandsPathSegment = listOf("marcas", "brands")
    }
}
