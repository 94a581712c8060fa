/*
 * Declares Comscore as a cookie vendor, using the library's predefined Comscore purposes; its
 * allow and deny callbacks do nothing.
 */
package com.zaltafen.app.cookies

import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

object ComscoreCookieVendor : CookieVendor {

    /**
     * This id is the key the ConsentsManager extensions use for lookups.
     */
    override val id: String = "Comscore"
    override val purposes: List<Purpose> = CookieVendorPurposes.Comscore.purposes

    override fun onAllow() {}

    override fun onDenied() {}
}
