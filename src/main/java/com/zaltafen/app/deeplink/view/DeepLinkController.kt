/*
 * Decides where an incoming deep link goes and reports the choice to its View. onDeepLinkReceived
 * first stores a country from the link's top-level domain when none is stored yet. It then records
 * a DeepLinkOpened event with the link's campaign parameters and referrer, and picks one route.
 * Email validation wins if the URL has an email code. Device validation follows if there is a
 * token and that feature flag is on. Otherwise the link becomes a task stack, built by
 * DeepLinkIntentBuilder when its flag is on and it returns non-null, else by UriToIntentConverter.
 */
package com.zaltafen.app.deeplink.view

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.zaltafen.app.baselegacy.utils.UriToIntentConverter
import com.zaltafen.app.baselegacy.view.controller.BaseController
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkBuilderFeatureFlag
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkIntentBuilder
import com.zaltafen.app.tagging.sealed.DeepLinkOpened
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.country.Country
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.base.utils.UrlParser
import com.zaltafen.base.utils.campaign.CampaignParameter
import com.zaltafen.devicevalidation.domain.DeviceValidationFeatureFlag
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class DeepLinkController(
    private val urlParser: UrlParser,
    private val uriToIntentConverter: UriToIntentConverter,
    private val deepLinkIntentBuilder: DeepLinkIntentBuilder,
    private val deepLinkBuilderFeatureFlag: DeepLinkBuilderFeatureFlag,
    private val countryDataSource: CountryDataSource,
    private val eventTracker: EventTracker,
    private val deviceValidationFeatureFlag: DeviceValidationFeatureFlag
) : BaseController<DeepLinkController.View>(DeepLinkController.View::class.java) {

    interface View : BaseView {
        fun launchTaskStack(taskStack: TaskStackBuilder)
        fun launchDeviceValidation(token: String)
        fun launchValidateEmailActivity(emailValidationCode: String)
        fun closeScreen()
    }

    /**
     * For example, a URL carrying both an email code and a device token goes to email validation.
     * A URL with only a token, while the device flag is off, falls through to the generic
     * redirect.
     */
    fun onDeepLinkReceived(context: Context, uri: String, externalReferrer: ExternalReferrer) {
        chooseCountryFromUri(uri)
        val emailValidationCode = urlParser.getEmailValidationCode(uri)
        val deviceValidationToken = urlParser.getDeviceValidationToken(uri)

        // Tracking runs before routing, so every received link is recorded whichever route it
        // takes.
        trackDeepLink(uri, externalReferrer)

        if (emailValidationCode != null) {
            validateEmail(emailValidationCode)
        } else if (deviceValidationToken != null && deviceValidationFeatureFlag.isEnabled()) {
            view.launchDeviceValidation(deviceValidationToken)
        } else {
            redirectToDeepLink(context, uri)
        }
    }

    private fun validateEmail(emailValidationCode: String) {
        view.launchValidateEmailActivity(emailValidationCode)
    }

    private fun chooseCountryFromUri(deepLinkUrl: String) {
        // This check is true only when no country is stored, so an existing
        // choice is never overwritten.
        if (hasNoCountrySelectedYet()) {
            val country = getCountryFromDomain(deepLinkUrl)
            // If the domain maps to neither Spain nor Italy, or the URL is malformed, the method
            // returns early and stores nothing.
            countryDataSource.storeCountrySelected(country ?: return)
        }
    }

    private fun hasNoCountrySelectedYet(): Boolean {
        return countryDataSource.obtainCountrySelected() == null
    }

    private fun getCountryFromDomain(url: String): Country? =
        try {
            val urlWithoutSubdomain = URL(url).host.split(".").last()
            when {
                Spain.codeTopLevelDomain == urlWithoutSubdomain -> Spain
                Italy.codeTopLevelDomain == urlWithoutSubdomain -> Italy
                else -> null
            }
        } catch (ex: MalformedURLException) {
            Timber.e(ex, "getCountryFromDomain failed")
            null
        }


    private fun redirectToDeepLink(context: Context, deepLinkUrl: String) {
        val taskStack = buildIntentWithNewMethod(context, deepLinkUrl)
            ?: buildIntentWithOldMethod(context, deepLinkUrl)
        // closeScreen runs right after the launch call, so this screen finishes even when sending
        // the stack failed and was only logged.
        view.launchTaskStack(taskStack)
        view.closeScreen()
    }

    private fun buildIntentWithNewMethod(context: Context, deepLinkUrl: String): TaskStackBuilder? {
        return if (deepLinkBuilderFeatureFlag.isEnabled()) deepLinkIntentBuilder.build(
            context,
            deepLinkUrl
        ) else null
    }

    private fun buildIntentWithOldMethod(context: Context, deepLinkUrl: String): TaskStackBuilder {
        Timber.d("DeepLinkDestination: Using UriToIntentConverter for url $deepLinkUrl")
        // runBlocking blocks the calling thread until getTaskStack returns. Here that is the main
        // thread, since the activity calls in from lifecycleScope.
        return runBlocking { uriToIntentConverter.getTaskStack(context, deepLinkUrl) }
    }

    private fun trackDeepLink(uri: String, externalReferrer: ExternalReferrer) {
        val campaignParameters = urlParser.getCampaigns(uri)
        val stc = campaignParameters[CampaignParameter.STC]
        val xtor = campaignParameters[CampaignParameter.XTOR]
        val iPromo = campaignParameters[CampaignParameter.IPROMO]
        eventTracker.track(
            DeepLinkOpened(
                url = uri,
                stc = stc,
                xtor = xtor,
                ipromo = iPromo,
                externalReferrer = externalReferrer
            )
        )
    }

}
