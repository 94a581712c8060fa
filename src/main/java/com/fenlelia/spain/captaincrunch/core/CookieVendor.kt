package com.fenlelia.spain.captaincrunch.core

/**
 * A vendor is allowed once every purpose it needs is granted. Vendors either name their purposes
 * through [vendorPurposes] or, in the id-based form, through [id] and [purposes].
 */
interface CookieVendor {
    /**
     * By default the id is the full name of the implementing class, so renaming or moving the
     * class changes it.
     */
    val id: String get() = getVendorName()
    val purposes: List<Purpose> get() = emptyList()
    val vendorPurposes: List<Purpose> get() = purposes

    fun getVendorName(): String = javaClass.name

    /**
     * Called by the consents manager once the user's choice for this vendor is known.
     */
    fun onAllow() {}
    fun onDenied() {}
}
