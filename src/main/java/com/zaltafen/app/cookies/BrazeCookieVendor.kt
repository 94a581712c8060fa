/*
 * Declares Braze as a cookie vendor, using the library's predefined Braze purposes; its allow and
 * deny callbacks do nothing.
 */
package com.zaltafen.app.cookies

import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

object BrazeCookieVendor : CookieVendor {

    /**
     * This id is the key the ConsentsManager extensions use for lookups.
     */
    override val id: String = "Braze"
    override val purposes: List<Purpose> = CookieVendorPurposes.Braze.purposes

    override fun onAllow() {}

    override fun onDenied() {}
}
