/*
 * Adds vendor-based helpers to ConsentsManager, each keyed on the vendor's id rather than the
 * vendor object.
 */
package com.zaltafen.app.cookies

import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor

/**
 * Runs block only when the defined consent is true; a false result does nothing.
 */
fun ConsentsManager.onVendorAllowed(vendor: CookieVendor, block: () -> Unit) {
    this.setOnVendorConsentDefined(vendor.id) {
        if (it) block()
    }
}

/**
 * Mirror of onVendorAllowed: block runs only when the defined consent is false.
 */
fun ConsentsManager.onVendorDenied(vendor: CookieVendor, block: () -> Unit) {
    this.setOnVendorConsentDefined(vendor.id) {
        if (!it) block()
    }
}

/**
 * Only ConsentStatus.Allowed counts; every other status yields false.
 */
fun ConsentsManager.isVendorAllowed(vendor: CookieVendor): Boolean =
    this.getVendorStatus(vendor.id) == ConsentStatus.Allowed
