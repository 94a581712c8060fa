/*
 * Keeps four mutable vendor sets on one shared companion instance, and reset empties all four in
 * place, so callers holding references to those sets see them cleared.
 */
package io.didomi.sdk.vendors

import io.didomi.sdk.Vendor

internal class VendorsInfoProvider {

    var enabledVendors: MutableSet<Vendor> = mutableSetOf()
        private set
    var disabledVendors: MutableSet<Vendor> = mutableSetOf()
        private set
    var enabledLegIntVendors: MutableSet<Vendor> = mutableSetOf()
    var disabledLegIntVendors: MutableSet<Vendor> = mutableSetOf()

    fun reset() {
        enabledVendors.clear()
        disabledVendors.clear()
        enabledLegIntVendors.clear()
        disabledLegIntVendors.clear()
    }

    companion object {
        val instance = VendorsInfoProvider()
    }
}
