/*
 * Opens an offer detail screen for any link from which the URL parser can extract an offer id.
 * Push links first send an impressions trace and then get a stack with only the offer intent.
 * Other links get the offer intent plus the home intent. isForDeeplink and obtainIntent each parse
 * the URL again, so they agree only while urlParser returns the same answer for the same string.
 */
package com.zaltafen.app.deeplink.intentbuilder.destination

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.deeplink.impressions.PushEmailImpressionsTrace
import com.zaltafen.app.deeplink.impressions.SendPushEmailImpressionsUseCase
import com.zaltafen.app.deeplink.intentbuilder.DeepLink
import com.zaltafen.app.deeplink.intentbuilder.DeepLinkDestination
import com.zaltafen.app.deeplink.view.TaskStackFactory
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.utils.UrlParser
import com.zaltafen.base.utils.campaign.CampaignParameter
import com.zaltafen.offer.navigation.OfferDetailParams

/**
 * Offer detail deeplink destination
 * */
class OfferDeepLinkDestination(
    private val urlParser: UrlParser,
    private val intentFactory: IntentFactory,
    private val sendPushImpressions: SendPushEmailImpressionsUseCase
) : DeepLinkDestination() {

    override val featureFlagVariable: String = "Offer"

    /**
     * A null, empty or whitespace-only offer id rejects the link.
     */
    override fun isForDeeplink(deepLink: DeepLink): Boolean {
        val offerId = urlParser.getOfferId(deepLink.url)
        return !offerId.isNullOrBlank()
    }

    override fun obtainIntent(context: Context, deepLink: DeepLink): TaskStackBuilder {
        val offerId = urlParser.getOfferId(deepLink.url)
        val campaigns = urlParser.getCampaigns(deepLink.url)

        // On the push path the impression is sent before the stack is built. The zone parameter,
        // not the STC campaign, feeds the referer here.
        if (urlParser.isOfferPushUrl(deepLink.url)) {
            val pk = urlParser.getParamKey(deepLink.url)
            val ofe = urlParser.getParamOffers(deepLink.url)
            val zn = urlParser.getParamZone(deepLink.url)
            PushEmailImpressionsTrace(pk, zn, ofe).also { trace ->
                sendPushImpressions.sendPushEmailImpressions(trace)
            }
            return TaskStackFactory.create(context, getOfferDetailIntent(context, offerId, zn))
        }

        // Since isForDeeplink requires a non-blank id, a matched non-push link normally lands
        // here. Its referer comes from the STC campaign value, which may be absent and then
        // arrives as null.
        if (offerId != null) {
            return TaskStackFactory.create(
                context,
                getOfferDetailIntent(context, offerId, campaigns[CampaignParameter.STC]),
                intentFactory.home.buildIntent(context)
            )
        }

        // Reached only when the parser yields no offer id, leaving the home intent alone in the
        // stack.
        return TaskStackFactory.create(context, intentFactory.home.buildIntent(context))
    }

    private fun getOfferDetailIntent(context: Context, offerId: String?, stc: String?): Intent {
        // A null id gives an empty Intent rather than an exception.
        if (offerId == null) {
            return Intent()
        }
        val referer = obtainOfferRefererFromSTC(stcCampaign = stc)
        val offerParams = OfferDetailParams.WithId(
            offerId = offerId,
            referer = referer
        )

        return intentFactory.offerDetail.createIntent(context, offerParams)
    }

    /**
     * Passes the possibly null campaign string straight to OfferReferer.from.
     */
    private fun obtainOfferRefererFromSTC(stcCampaign: String?) = OfferReferer.from(stcCampaign)
}
