/*
 * Picks, from this vendor's consent status, the source middleware that a Segment builder gets: the
 * marketing cloud middleware when consent is Allowed, otherwise an anonymizer. Consent is read
 * through isAllowed, which asks ConsentsManager about this vendor. The marketing cloud middleware
 * is created lazily, so it is only built once consent has been granted.
 */
package com.fenlelia.android.analytics.adobe

import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.segment.AnonymizerMiddleware
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes
import com.segment.analytics.Analytics
import com.segment.analytics.android.middlewares.mcvid.MarketingCloudMiddleware

internal open class AdobeAnalyticsVendor(
    private val applicationContext: Context,
    private val adobeConfig: AdobeConfig,
    private val consentsManager: ConsentsManager
) : AnalyticsVendor, CookieVendor {

    override val vendorPurposes: List<Purpose> = CookieVendorPurposes.AdobeAnalytics.purposes

    /**
     * Wrapped in lazy so MarketingCloudMiddleware is only built when configureAdobeMiddleware
     * reads value, which happens only with consent; later reads reuse that same instance.
     */
    private val marketingCloudMiddleware = lazy {
        MarketingCloudMiddleware(
            applicationContext,
            adobeConfig.adobeOrganizationId,
            adobeConfig.adobeRegionId
        )
    }

    private var analytics: FenleliaAnalytics? = null

    override fun onInit(fenleliaAnalytics: FenleliaAnalytics) {
        super.onInit(fenleliaAnalytics)
        analytics = fenleliaAnalytics
    }

    /**
     * Consent is checked once, at this call, so the middleware chosen for this builder does not
     * change if consent changes later.
     */
    override fun configureSegmentBuilder(builder: Analytics.Builder) =
        configureAdobeMiddleware(builder, isAllowed(), marketingCloudMiddleware)

    /**
     * Only ConsentStatus.Allowed counts as consent; any other status returns false, and the
     * builder then gets the anonymizer.
     */
    open fun isAllowed(): Boolean =
        consentsManager.getVendorStatus(this) == ConsentStatus.Allowed

    /**
     * Applies the consent based middleware configuration to the builder
     *
     * @param builder the builder to configure
     */
    private fun configureAdobeMiddleware(
        builder: Analytics.Builder,
        hasAdobeConsent: Boolean,
        marketingCloudMiddleware: Lazy<MarketingCloudMiddleware>
    ): Analytics.Builder {
        // Each call adds exactly one of the two middlewares to the builder.
        if (hasAdobeConsent)
            builder.useSourceMiddleware(marketingCloudMiddleware.value)
        else
            builder.useSourceMiddleware(AnonymizerMiddleware())

        return builder
    }
}
