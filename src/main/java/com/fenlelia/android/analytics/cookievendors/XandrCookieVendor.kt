package com.fenlelia.android.analytics.cookievendors

import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.vendors.CookieVendorPurposes

/**
 * Defines the purpose used by the Xandr vendor for consent management.
 */
object XandrCookieVendor : CookieVendor {
    /**
     * Resolved on each access from the shared Xandr purpose definitions.
     */
    override val vendorPurposes: List<Purpose>
        get() = CookieVendorPurposes.Xandr.purposes
}
