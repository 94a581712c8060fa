package com.fenlelia.spain.captaincrunch.core

import android.app.Activity

/**
 * Asks for and keeps the user's consent, and answers per vendor and purpose.
 */
interface ConsentsManager {
    /**
     * Registers the consent platform listeners that the waiting and callback members rely on. Call
     * it once, before them.
     */
    fun init()

    /**
     * Suspends until the user's consent is known, or the consent platform failed.
     */
    suspend fun waitForConsents()

    /**
     * Shows the consent notice when the user has not answered it yet and suspends until it is
     * answered.
     */
    suspend fun showConsentsNoticeIfNeeded(activity: Activity)

    /**
     * Callback form: onDismiss once the notice is answered (or was already), onError when the
     * consent platform is not ready within [timeoutSeconds] or fails.
     */
    fun showConsentsNoticeIfNeeded(
        activity: Activity,
        onDismiss: () -> Unit,
        onError: (Throwable) -> Unit,
        timeoutSeconds: Long = 7,
    )

    /**
     * Shows the consent preferences and returns the purposes whose status changed, by purpose id;
     * empty when nothing changed.
     */
    suspend fun showEditConsents(activity: Activity): Map<String, ConsentStatus>

    /**
     * Allowed only when every purpose the vendor needs is granted, not from the vendor's own entry
     * in the consent platform.
     */
    fun getVendorStatus(vendor: CookieVendor): ConsentStatus

    /**
     * Looks the id up among the manager's known vendors first; an unknown id is checked as a
     * consent platform vendor name.
     */
    fun getVendorStatus(id: String): ConsentStatus

    /**
     * Status of a vendor of the consent platform, e.g. "google".
     */
    fun isVendorEnabled(vendorName: String): ConsentStatus

    /**
     * The vendor's status when it differs from the one seen on the previous run; null otherwise.
     */
    fun getChangedConsent(vendor: CookieVendor): ConsentStatus?

    /**
     * Status of every purpose by purpose id; null until the user has answered.
     */
    fun getConsentCategories(): Map<String, ConsentStatus>?

    /**
     * Runs [listener] each time the consent notice or preferences are closed.
     */
    fun setOnNoticeHiddenListener(listener: () -> Unit)

    /**
     * Runs [callback] with true when the vendor of this id is allowed, once the consent is known.
     */
    fun setOnVendorConsentDefined(id: String, callback: (Boolean) -> Unit)
}
