/*
 * Routes a received deep link. If no country is stored yet, it stores Spain or Italy when the URL
 * host's top-level domain matches that country's code. Next it reports a DeepLinkOpened event with
 * the STC, XTOR and IPROMO campaign values and the referrer. Finally it either asks the view to
 * open email validation, when the URL yields a validation code, or converts the URL into a task
 * stack, asks the view to launch it and then to close.
 */
package com.zaltafen.app.deeplink.view.controller

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.google.common.base.Splitter
import com.google.common.collect.Iterables
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.utils.UriToIntentConverter
import com.zaltafen.app.base.utils.UrlParser
import com.zaltafen.app.base.utils.campaign.CampaignParameter
import com.zaltafen.app.base.utils.country.Country
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.app.base.view.controller.BaseController
import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.deeplink.view.Referrer
import com.zaltafen.app.tagging.sealed.Event
import com.zaltafen.app.tagging.sealed.EventTracker
import timber.log.Timber
import java.net.MalformedURLException
import java.net.URL

/**
 * Analyzes url and launches the proper screen.
 */
class DeepLinkController(
        private val urlParser: UrlParser,
        private val uriToIntentConverter: UriToIntentConverter,
        private val countryDataSource: CountryDataSource,
        private val eventTracker: EventTracker
) : BaseController<DeepLinkController.View>(View::class.java) {

    /**
     * Launches email validation if the link carries a validation code, otherwise redirects to the linked screen.
     */
    fun onDeepLinkReceived(context: Context, uri: String, referrer: Referrer) {
        // Only stores a country when none is selected, so an existing choice is never overwritten
        // by a link's domain.
        chooseCountryFromUri(uri)
        val emailValidationCode: String? = urlParser.getEmailValidationCode(uri)
        // Tracking runs before the branch, so every received link is reported once whichever route
        // it takes.
        trackDeepLink(uri, referrer)

        if (emailValidationCode != null) {
            validateEmail(emailValidationCode)
        } else {
            redirectToDeepLink(context, uri)
        }
    }

    private fun validateEmail(emailValidationCode: String) {
        view.launchValidateEmailActivity(emailValidationCode)
    }

    private fun chooseCountryFromUri(url: String) {
        if (hasNoCountrySelectedYet()) {
            getCountryFromDomain(url)?.let {
                countryDataSource.storeCountrySelected(it)
            }
        }
    }

    private fun redirectToDeepLink(context: Context, url: String) {
        val taskStack = uriToIntentConverter.getTaskStack(context, url)
        view.launchTaskStack(taskStack)
        // Closes the screen even if sending the task stack failed inside the view.
        view.closeScreen()
    }

    private fun trackDeepLink(url: String, referrer: Referrer) {
        // Any campaign parameter missing from the URL reads as null and is passed to the event as
        // null.
        val campaigns = urlParser.getCampaigns(url)
        val stc: String? = campaigns[CampaignParameter.STC]
        val xtor: String? = campaigns[CampaignParameter.XTOR]
        val iPromo: String? = campaigns[CampaignParameter.IPROMO]
        eventTracker.track(Event.DeepLinkOpened(url, stc, xtor, iPromo, referrer))
    }

    private fun hasNoCountrySelectedYet(): Boolean {
        return countryDataSource.obtainCountrySelected() == null
    }

    /**
     * Returns null for a malformed URL or a domain that matches neither country; callers then
     * leave the stored country unset.
     */
    private fun getCountryFromDomain(url: String): Country? {
        try {
            val urlObject = URL(url)
            val domain = urlObject.host
            val domainTopLevel = Iterables.getLast(Splitter.on(".").split(domain))
            val valueCountry: Country? = if (Spain.codeTopLevelDomain == domainTopLevel)
                Spain
            else if (Italy.codeTopLevelDomain == domainTopLevel)
                Italy
            else
                null

            return valueCountry
        } catch (exception: MalformedURLException) {
            Timber.e(exception, "getCountryFromDomain failed")
        }
        return null
    }

    interface View : BaseView {

        fun launchTaskStack(taskStack: TaskStackBuilder)

        fun launchValidateEmailActivity(emailValidationCode: String)

        fun closeScreen()

    }
}
