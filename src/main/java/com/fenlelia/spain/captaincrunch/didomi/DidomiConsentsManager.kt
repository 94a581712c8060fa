package com.fenlelia.spain.captaincrunch.didomi

import android.app.Activity
import android.app.Application
import android.content.Context
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.fenlelia.spain.captaincrunch.debug.Logger
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [ConsentsManager] backed by Didomi: a vendor is allowed when the user granted every purpose it
 * needs.
 */
class DidomiConsentsManager(
    private val application: Application,
    private val apiKey: String,
    private val logger: Logger?,
    private val noticeId: String?,
    private val vendors: List<CookieVendor> = emptyList(),
) : ConsentsManager {

    constructor(application: Application, apiKey: String, vendors: List<CookieVendor>) :
        this(application, apiKey, null, null, vendors)

    /**
     * Didomi is a process-wide singleton, so managers share its state and its listeners.
     */
    private val didomi = Didomi.getInstance()
    private val handleListeners = HandleListeners(didomi)
    private val noticeListeners = ConsentNoticeLifecycleListeners()
    private var onNoticeHidden: (() -> Unit)? = null
    private var onPreferencesHidden: CompletableDeferred<Unit>? = null

    /**
     * Statuses seen on the previous run, read once so every caller of getChangedConsent in this run
     * sees the same answer.
     */
    private val previousStatuses by lazy {
        // toMap copies the values, so statuses written below during this run leave the snapshot as
        // it was.
        application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).all.toMap()
    }

    override fun init() {
        handleListeners.addListener(object : DefaultDidomiEventListener {
            override fun consentChanged(event: ConsentChangedEvent) = noticeListeners.onConsentNoticeAnswered()

            override fun hideNotice(event: HideNoticeEvent) {
                // Ends a pending showEditConsents wait; when no edit is pending this is null.
                onPreferencesHidden?.complete(Unit)
                noticeListeners.onConsentNoticeAnswered()
                onNoticeHidden?.invoke()
            }

            override fun error(event: ErrorEvent) {
                logger?.e("Didomi error: ${event.errorMessage}")
                noticeListeners.onError()
            }
        })
        // Listeners are added first, so events raised once initialization starts reach them.
        didomi.initialize(application, apiKey, noticeId)
        noticeListeners.addOnNoticeAnsweredListener {
            // Registered before the check below, so when no notice is needed the vendors are told
            // at once.
            vendors.forEach { if (getVendorStatus(it) == ConsentStatus.Allowed) it.onAllow() else it.onDenied() }
        }
        // No notice to show means the stored answer stands; marking it answered releases waiters
        // and vendor callbacks.
        if (!didomi.shouldConsentBeCollected()) noticeListeners.onConsentNoticeAnswered()
        logger?.d("Didomi initialized, consent required: ${didomi.shouldConsentBeCollected()}")
    }

    override suspend fun waitForConsents() = suspendCancellableCoroutine { continuation ->
        val resume = { if (continuation.isActive) continuation.resume(Unit) }
        noticeListeners.addOnNoticeAnsweredListener(resume)
        noticeListeners.addErrorListener(resume)
    }

    override suspend fun showConsentsNoticeIfNeeded(activity: Activity) {
        // When Didomi is not ready no notice is shown, and the wait below still ends on an answer
        // or an error.
        if (didomi.isReady && didomi.shouldConsentBeCollected()) didomi.showNotice(activity)
        waitForConsents()
    }

    override fun showConsentsNoticeIfNeeded(
        activity: Activity,
        onDismiss: () -> Unit,
        onError: (Throwable) -> Unit,
        timeoutSeconds: Long,
    ) {
        if (!didomi.isReady) {
            handleListeners.addCallback({
                // Readiness is checked again on the retry, so the notice is shown only once Didomi
                // is ready. The timeout is in milliseconds, e.g. the default 7 becomes 7000.
                if (didomi.isReady) showConsentsNoticeIfNeeded(activity, onDismiss, onError, 0)
                else onError(DidomiNotReadyException())
            }, timeoutSeconds * 1000)
            return
        }
        if (didomi.shouldConsentBeCollected()) didomi.showNotice(activity)
        noticeListeners.addOnNoticeAnsweredListener(onDismiss)
        noticeListeners.addErrorListener { onError(IllegalStateException("Consent notice failed")) }
    }

    override suspend fun showEditConsents(activity: Activity): Map<String, ConsentStatus> {
        val before = getConsentCategories().orEmpty()
        // Set before the preferences open, so a hide event that arrives quickly is not missed.
        val hidden = CompletableDeferred<Unit>().also { onPreferencesHidden = it }
        didomi.showPreferences(activity)
        hidden.await()
        onPreferencesHidden = null
        // A purpose counts as changed when its status differs, e.g. market_research going from
        // Denied to Allowed. Every purpose counts when consent was unknown before.
        return getConsentCategories().orEmpty().filter { (id, status) -> before[id] != status }
    }

    override fun getVendorStatus(vendor: CookieVendor): ConsentStatus = when {
        // While the notice still has to be shown there is no answer, so the status is Unknown
        // rather than Denied.
        !didomi.isReady || didomi.shouldConsentBeCollected() -> ConsentStatus.Unknown
        // A vendor that needs no purposes is Allowed once consent is known.
        didomi.getEnabledPurposeIds().containsAll(vendor.vendorPurposes.map { it.id }) -> ConsentStatus.Allowed
        else -> ConsentStatus.Denied
    }

    override fun getVendorStatus(id: String): ConsentStatus =
        vendors.firstOrNull { it.id == id }?.let { getVendorStatus(it) } ?: isVendorEnabled(id)

    override fun isVendorEnabled(vendorName: String): ConsentStatus = when {
        !didomi.isReady || didomi.shouldConsentBeCollected() -> ConsentStatus.Unknown
        didomi.isVendorEnabled(vendorName) -> ConsentStatus.Allowed
        else -> ConsentStatus.Denied
    }

    override fun getChangedConsent(vendor: CookieVendor): ConsentStatus? {
        val status = getVendorStatus(vendor)
        val previous = previousStatuses[vendor.getVendorName()]
        application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(vendor.getVendorName(), status.name).apply()
        // Null on the first run for a vendor and when the status is unchanged. The new status is
        // stored either way.
        return status.takeIf { previous != null && previous != status.name }
    }

    override fun getConsentCategories(): Map<String, ConsentStatus>? {
        if (!didomi.isReady || didomi.shouldConsentBeCollected()) return null
        val enabled = didomi.getEnabledPurposeIds()
        // Every Purpose gets an entry; enabled ids outside the enum are left out.
        return Purpose.entries.associate { it.id to if (it.id in enabled) ConsentStatus.Allowed else ConsentStatus.Denied }
    }

    override fun setOnNoticeHiddenListener(listener: () -> Unit) {
        // Only one listener is kept; setting another replaces it.
        onNoticeHidden = listener
    }

    override fun setOnVendorConsentDefined(id: String, callback: (Boolean) -> Unit) {
        noticeListeners.addOnNoticeAnsweredListener { callback(getVendorStatus(id) == ConsentStatus.Allowed) }
    }

    private companion object {
        const val PREFERENCES = "captaincrunch_vendor_statuses"
    }
}
