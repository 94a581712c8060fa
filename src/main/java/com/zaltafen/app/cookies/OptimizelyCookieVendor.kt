/*
 * Declares Optimizely as a cookie vendor with the library's A/B testing provider purposes; its
 * allow and deny callbacks do nothing.
 */
package com.zaltafen.app.cookies

import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

object OptimizelyCookieVendor : CookieVendor {

    /**
     * CookieCompliantExperimentRunner checks this id before assigning experiment variants.
     */
    override val id: String = "Optimizely"
    override val purposes: List<Purpose> = CookieVendorPurposes.AbTestingProvider.purposes

    override fun onAllow() {}

    override fun onDenied() {}
}
