/*
 * Decorates another AppboyWrapper so that each Appboy call goes through ConsentsManager for
 * BrazeCookieVendor. Refresh and subscription calls are passed as blocks to onVendorAllowed, while
 * the SDK instance is handed over through setOnVendorConsentDefined.
 */
package com.zaltafen.app.base.utils

import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.appboy.Appboy
import com.appboy.events.ContentCardsUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.zaltafen.app.cookies.BrazeCookieVendor
import com.zaltafen.app.cookies.onVendorAllowed

class AppboyWrapperCookieCompliant(
    private val consentManager: ConsentsManager,
    private val sdk: AppboyWrapper,
) : AppboyWrapper {

    /**
     * Unlike the other methods, this one uses setOnVendorConsentDefined with the vendor id rather
     * than onVendorAllowed. If sdk is AppboyWrapperImpl, calls queued there wait until this block
     * runs.
     */
    override fun setSdkInstance(instance: Appboy) =
        consentManager.setOnVendorConsentDefined(id = BrazeCookieVendor.id) { sdk.setSdkInstance(instance) }

    override fun requestContentCardsRefresh() =
        consentManager.onVendorAllowed(BrazeCookieVendor) { sdk.requestContentCardsRefresh() }

    override fun subscribeToContentCardsUpdates(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>) =
        consentManager.onVendorAllowed(BrazeCookieVendor) { sdk.subscribeToContentCardsUpdates(subscriber) }

    override fun removeSingleSubscription(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>) =
        consentManager.onVendorAllowed(BrazeCookieVendor) { sdk.removeSingleSubscription(subscriber) }
}
