/*
 * Declares Adobe Analytics as a cookie vendor, using the library's predefined Adobe purposes; its
 * allow and deny callbacks do nothing.
 */
package com.zaltafen.app.cookies

import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

object AdobeCookieVendor : CookieVendor {

    /**
     * This id is the key the ConsentsManager extensions use for lookups and callbacks.
     */
    override val id: String = "Adobe Analytics"
    override val purposes: List<Purpose> = CookieVendorPurposes.AdobeAnalytics.purposes

    override fun onAllow() {}

    override fun onDenied() {}
}
