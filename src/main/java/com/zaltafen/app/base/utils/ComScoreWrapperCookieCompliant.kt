/*
 * Decorates another ComScoreWrapper using consent for ComscoreCookieVendor. init registers two
 * blocks with the consent helpers, one that starts the SDK and one that clears its data. Resume
 * and pause pass through only while consent is granted.
 */
package com.zaltafen.app.base.utils

import android.app.Application

import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.zaltafen.app.cookies.ComscoreCookieVendor
import com.zaltafen.app.cookies.isVendorAllowed
import com.zaltafen.app.cookies.onVendorAllowed
import com.zaltafen.app.cookies.onVendorDenied

class ComScoreWrapperCookieCompliant(
    private val consentManager: ConsentsManager,
    private val sdk: ComScoreWrapper,
) : ComScoreWrapper {

    override fun init(application: Application) {
        consentManager.onVendorAllowed(ComscoreCookieVendor) { sdk.init(application) }
        // Pairs the denied case with clearing, so a refusal also wipes the data comScore already
        // stored.
        consentManager.onVendorDenied(ComscoreCookieVendor) { sdk.clearData() }
    }

    override fun onResume() {
        if (consentManager.isVendorAllowed(ComscoreCookieVendor)) sdk.onResume()
    }

    override fun onPause() {
        if (consentManager.isVendorAllowed(ComscoreCookieVendor)) sdk.onPause()
    }

    override fun clearData() {
        // This call has no consent check, so clearing always reaches the wrapped SDK.
        sdk.clearData()
    }
}
