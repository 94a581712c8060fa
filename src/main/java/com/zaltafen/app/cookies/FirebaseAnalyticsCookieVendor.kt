/*
 * Declares Firebase Analytics as a cookie vendor, using the library's predefined Firebase
 * Analytics purposes; its allow and deny callbacks do nothing.
 */
package com.zaltafen.app.cookies

import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

object FirebaseAnalyticsCookieVendor : CookieVendor {

    /**
     * This id is the key the ConsentsManager extensions use for lookups.
     */
    override val id: String = "Firebase Analytics"
    override val purposes: List<Purpose> = CookieVendorPurposes.FirebaseAnalytics.purposes

    override fun onAllow() {}

    override fun onDenied() {}
}
