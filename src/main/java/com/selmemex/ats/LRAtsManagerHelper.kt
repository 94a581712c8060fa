/*
 * Holds the SDK's process-wide state as one Kotlin object and drives its lifecycle. `initialize`
 * builds storage, providers and listeners from an `LRAtsConfiguration`, then a main-thread job
 * loads the SDK and calls `callSdkReady`. `resetSdk` cancels the running jobs, wipes stored data
 * and drops the providers. Calls that arrive while work is in flight (initialization, filter sync,
 * envelope fetch) are parked in on-hold collections, and their callbacks are answered together by
 * the matching dispatch method. Consent is read from the default shared preferences; a change
 * listener resets and reinitializes the SDK when an observed consent value really changes. When
 * test mode is on or the placement is not approved, test-mode providers stand in for the network
 * ones.
 */
package com.selmemex.ats

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.preference.PreferenceManager
import com.selmemex.ats.bloomfilters.BloomFilterCache
import com.selmemex.ats.bloomfilters.BloomFilterNetworkProvider
import com.selmemex.ats.bloomfilters.BloomFilterProvider
import com.selmemex.ats.callbacks.LRAtsManagerCallback
import com.selmemex.ats.callbacks.LRBloomFilterSyncCallback
import com.selmemex.ats.callbacks.LRCompletionHandlerCallback
import com.selmemex.ats.callbacks.LREnvelopeCallback
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.deal.DealIDProvider
import com.selmemex.ats.envelopes.EnvelopeNetworkProvider
import com.selmemex.ats.envelopes.EnvelopeProvider
import com.selmemex.ats.geolocation.GeolocationProvider
import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDStatus
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LREvent
import com.selmemex.ats.model.LRIdentifierData
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.model.SdkStatus
import com.selmemex.ats.persistance.SharedPreferencesStorage
import com.selmemex.ats.storage.ConfigurationStorage
import com.selmemex.ats.testmode.TestModeBloomFilterProvider
import com.selmemex.ats.testmode.TestModeConfigurationProvider
import com.selmemex.ats.testmode.TestModeConfigurationStorage
import com.selmemex.ats.testmode.TestModeDealIDProvider
import com.selmemex.ats.testmode.TestModeEnvelopeNetworkProvider
import com.selmemex.ats.testmode.TestModeGeolocationProvider
import com.selmemex.ats.util.ConsentHandler
import com.selmemex.ats.util.ConsentTypeProvider
import com.selmemex.ats.util.Constants
import com.selmemex.ats.util.Constants.IABKeys
import com.selmemex.ats.util.SelmeMexLoggingHandler
import com.selmemex.ats.util.NetworkHandler
import com.selmemex.ats.util.logD
import com.selmemex.ats.util.logE
import com.selmemex.ats.util.logI
import com.selmemex.ats.util.logW
import java.io.File
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This object keeps a `Context` in a field that lives as long as the process, which lint reports;
 * the annotation silences that warning.
 */
@SuppressLint("StaticFieldLeak")
object LRAtsManagerHelper {

    val sdkVersion = "2.6.1"

    /**
     * Last known bloom filter sync result. It is written by `checkIfDealIdStatusChanged`,
     * `needToRefreshBloomFilters` and `onSyncFiltersError`.
     */
    internal var syncFiltersStatus: BloomFilterSyncStatus? = null
    internal var dealIDStatus: DealIDStatus? = null
    /**
     * Besides outside writers, `readCcpaConsent` sets this to `USP1` as a side effect, including
     * when GPP consent falls back to CCPA.
     */
    internal var legalRule: LegalRule? = null

    /**
     * Must be set before `initialize` runs. If it is null, `initializeHelpers` reports an error
     * and clears the providers, and `deleteSDKData` returns without deleting anything.
     */
    internal var context: Context? = null
    internal var configurationStorage: ConfigurationStorage? = null
    internal var sharedPreferencesStorage: SharedPreferencesStorage? = null
        private set
    /**
     * The provider fields below can be replaced only inside this object. Outside test mode,
     * `initializeHelpers` leaves the bloom filter provider null, and `updateBloomFilterHelpers`
     * fills it in later.
     */
    internal var bloomFilterProvider: BloomFilterProvider? = null
        private set
    /**
     * Null after a non-test `initializeHelpers`; `updateBloomFilterHelpers` creates it once the
     * placement approval state is known.
     */
    private var dealIDProvider: DealIDProvider? = null
    internal var envelopeProvider: EnvelopeProvider? = null
        private set
    internal var configurationProvider: ConfigurationProvider? = null
        private set
    internal var geolocationProvider: GeolocationProvider? = null
        private set
    private var consentHandler: ConsentHandler? = null
    private var consentTypeProvider: ConsentTypeProvider? = null
    /**
     * Kept in a field so that `resetSdk` can pass this exact instance to unregister.
     */
    private var sharedPreferenceListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /**
     * `initialize` joins this job so that setup never runs while a reset is still deleting data.
     * `cancelCoroutines` does not cancel it, so a reset that has started runs to the end.
     */
    private var resetSdkJob: Job? = null
    private var loadSdkJob: Job? = null
    private var syncFiltersJob: Job? = null
    private var getEnvelopeJob: Job? = null
    private var getDealIDsJob: Job? = null
    private var checkConsentJob: Job? = null

    internal var lrConfiguration: LRAtsConfiguration? = null
    internal var networkHandler: NetworkHandler? = null
    internal var databaseManager: DatabaseManager? = null

    internal val lifecycleObserver = LRBackgroundObserver()
    /**
     * When true, `checkWhichLegalRulesApply` returns `NONE` before any GPP or CCPA check, and
     * `hasConsent(NONE)` returns this value.
     */
    internal var hasConsentForNoLegislation = false
    internal var appInForeground = false
    internal var sdkEventsCallback: LRAtsManagerCallback? = null
    /**
     * Null until a bloom filter provider exists, which outside test mode means until
     * `updateBloomFilterHelpers` has run.
     */
    internal val bloomFilterCache: BloomFilterCache?
        get() = bloomFilterProvider?.bloomFilterCache

    internal var sdkStatus: SdkStatus = SdkStatus.NOT_INITIALIZED
    /**
     * Reacts only to a real change, so setting true twice does nothing the second time. Going to
     * true moves the status to `DISABLED`, emits `DISABLED` and cancels the jobs. Going to false
     * only returns to `NOT_INITIALIZED`, so the caller must call `initialize` again.
     */
    internal var isDisabled: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            if (newValue) {
                sdkStatus = SdkStatus.DISABLED
                dispatchEvent(LREvent.DISABLED)
                cancelCoroutines()
                logW(this, "SDK has been disabled")
            } else {
                sdkStatus = SdkStatus.NOT_INITIALIZED
                logW(this, "SDK has been enabled. Please initialize it in order to start using it again.")
            }
        }
    }
    /**
     * A non-empty list means a sync is running: `syncFilters` queues new callers here instead of
     * starting a second sync, and `dispatchSyncFiltersResult` empties it.
     */
    private val syncFiltersRequestsOnHold = mutableListOf<LRBloomFilterSyncCallback?>()
    /**
     * Maps an identifier to every callback waiting for its envelope. Registration and removal both
     * lock this map, so the check-then-insert and the remove-then-invoke sequences cannot
     * interleave.
     */
    private val envelopeRequestsOnHold = ConcurrentHashMap<LRIdentifierData, ArrayList<LREnvelopeCallback>>()
    private val dealIDRequestsOnHold = HashMap<String, ArrayList<Any>>()
    /**
     * Callbacks from `initialize` calls made while loading. `dispatchSdkSResult` answers them and
     * then clears the list.
     */
    private val initRequestsOnHold = mutableListOf<LRCompletionHandlerCallback>()

    /**
     * Stops the load, sync, envelope, deal and consent jobs but leaves `resetSdkJob` alone. It is
     * called when the SDK is disabled, when `initialize` finds it disabled, and at the start of a
     * reset.
     */
    internal fun cancelCoroutines() {
        loadSdkJob?.cancel()
        syncFiltersJob?.cancel()
        getEnvelopeJob?.cancel()
        getDealIDsJob?.cancel()
        checkConsentJob?.cancel()
    }

    /**
     * The outcome depends on the current status, and configurations are compared with `equals`.
     * While loading, an equal configuration queues the callback and a different one fails at once.
     * When ready, an equal configuration succeeds immediately and a different one fails. `ERROR`
     * and `NOT_INITIALIZED` start a new load.
     */
    fun initialize(lrConfiguration: LRAtsConfiguration, lrCompletionHandlerCallback: LRCompletionHandlerCallback) {
        when (sdkStatus) {
            SdkStatus.LOADING -> {
                if (lrConfiguration == this.lrConfiguration) {
                    logW(this, "SDK is already loading...")
                    initRequestsOnHold.add(lrCompletionHandlerCallback)
                } else {
                    logE(this, "Initialization is not possible because SDK is already loading with a different configuration.")
                    lrCompletionHandlerCallback.invoke(
                        false,
                        LRError("Initialization is not possible because SDK is already loading with a different configuration.")
                    )
                }
            }

            SdkStatus.READY -> {
                if (lrConfiguration == this.lrConfiguration) {
                    logI(this, "SDK is already initialized.")
                    lrCompletionHandlerCallback.invoke(true, null)
                } else {
                    // A ready SDK with a different configuration reports through both the global
                    // error channel and the caller's callback.
                    dispatchError(
                        LRError("Initialization is not possible because SDK is already initialized with a different configuration. Please reset SDK and initialize it again.")
                    )
                    lrCompletionHandlerCallback.invoke(
                        false,
                        LRError("Initialization is not possible because SDK is already initialized with a different configuration. Please reset SDK and initialize it again.")
                    )
                }
            }

            SdkStatus.DISABLED -> {
                lrCompletionHandlerCallback.invoke(
                    false,
                    LRError("Initialization is not possible, because SDK is disabled.")
                )
                logE(this, "Initialization is not possible, because SDK is disabled.")
                cancelCoroutines()
            }

            SdkStatus.ERROR,
            SdkStatus.NOT_INITIALIZED -> {
                // The status is switched before the background job starts, so a second
                // `initialize` call made right away sees `LOADING` and is queued rather than
                // starting a second load.
                sdkStatus = SdkStatus.LOADING
                initRequestsOnHold.add(lrCompletionHandlerCallback)

                // Runs on IO. The steps that follow only start jobs or build objects, so this
                // coroutine finishes soon after launching the load; `loadSdk` handles its own
                // failures and answers the queued callbacks.
                CoroutineScope(IO).launch {
                    try {
                        //Force initialize to wait for SDK reset
                        resetSdkJob?.join()
                        // The configuration is stored only after the reset has finished, and it is
                        // read later by the helper checks and by `resetAndInitialize`.
                        this@LRAtsManagerHelper.lrConfiguration = lrConfiguration
                        initializeHelpers(lrConfiguration)
                        SelmeMexLoggingHandler.setup()
                        setupLoggingToFile()
                        // The listener is registered before loading starts, so a consent edit made
                        // during loading already triggers a reset and reinitialization.
                        addSharedPreferencesListener()
                        deleteAllIdentifiers()
                        loadSdk()
                        addLifecycleListener()
                    } catch (e: Exception) {
                        logE(this, "Unable to initialize ats library. Unknown error occurred.", e.fillInStackTrace())
                        withContext(Main) {
                            reportInitializeError(lrCompletionHandlerCallback)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget: the deletion runs in its own main-thread coroutine, and `initialize` moves
     * on without waiting for it.
     */
    private fun deleteAllIdentifiers() {
        CoroutineScope(Main).launch {
            deleteAllIdentifiersCoroutine()
        }
    }

    /**
     * Checks run in order: not ready, then no API key outside test mode, then a sync already
     * running. Errors go only to this caller's callback and leave the queue untouched. Example:
     * call A finds the queue empty, queues itself and starts the job; call B arrives before the
     * result, sees size 1 and only queues. Both are answered by `dispatchSyncFiltersResult`.
     */
    fun syncFilters(callback: LRBloomFilterSyncCallback?) {
        when {
            sdkStatus != SdkStatus.READY -> {
                onSyncFiltersError("Unable to sync bloom filters. SDK is not initialized.", callback)
            }

            !isApiKeyProvided() && !isTestModeActive() ->
                onSyncFiltersError("Unable to sync bloom filters. Api key is missing.", callback)
            syncFiltersRequestsOnHold.size >= 1 -> {
                syncFiltersRequestsOnHold.add(callback)
                logW(this, "Unable to sync bloom filters, because syncing is still in progress.")
            }

            else -> {
                // The callback is queued before the job starts so that the result dispatch that
                // ends this sync also reaches it.
                syncFiltersRequestsOnHold.add(callback)

                syncFiltersJob = CoroutineScope(Main).launch {
                    // Inside `launch`, `this` is the `CoroutineScope`, so this call resolves to a
                    // `syncFilters` that takes the scope as its receiver, not to this method.
                    this.syncFilters(callback)
                }
            }
        }
    }

    /**
     * Asks the provider for the deal status, passing true for offline only when a network handler
     * exists and reports no internet; a missing handler counts as online, and a missing provider
     * gives `ERROR`. `FULL` and `PARTIAL` update the status and emit an event but leave the sync
     * queue waiting. `OFFLINE` and any other status also answer every queued sync callback with an
     * error.
     */
    internal suspend fun checkIfDealIdStatusChanged(): DealIDStatus {
        val dealIDStatus = when (val status = bloomFilterProvider?.getDealIDStatus(networkHandler?.hasInternet() == false) ?: DealIDStatus.ERROR) {
            DealIDStatus.FULL -> {
                syncFiltersStatus = BloomFilterSyncStatus.FULL
                dispatchEvent(LREvent.SYNC_FULL)

                DealIDStatus.FULL
            }

            DealIDStatus.PARTIAL -> {
                syncFiltersStatus = BloomFilterSyncStatus.PARTIAL
                dispatchEvent(LREvent.SYNC_PARTIAL)
                DealIDStatus.PARTIAL
            }

            DealIDStatus.OFFLINE -> {
                syncFiltersStatus = BloomFilterSyncStatus.ERROR
                dispatchSyncFiltersResult(null, LRError("Failed to sync bloom filters. No internet connection."))
                dispatchEvent(LREvent.SYNC_ERROR)

                DealIDStatus.OFFLINE
            }

            else -> {
                syncFiltersStatus = BloomFilterSyncStatus.ERROR
                dispatchSyncFiltersResult(null, LRError("Unable to sync bloom filters. Error occurred."))
                dispatchEvent(LREvent.SYNC_ERROR)

                status
            }
        }

        return dealIDStatus
    }

    /**
     * The first check also registers the callback. If the identifier is already pending, the
     * caller is just added to that request. Otherwise the identifier becomes a new pending key, so
     * each of the other branches has to end in `dispatchGetEnvelopeResult` to answer and remove
     * it.
     */
    fun getEnvelope(id: LRIdentifierData, callback: LREnvelopeCallback) {
        when {
            isEnvelopeAlreadyRequestedForIdentifier(id, callback) -> return
            sdkStatus != SdkStatus.READY -> {
                logE(this, "Unable to get the envelope for identifier. SDK is not initialized.")
                val error = LRError("Unable to get the envelope for identifier. SDK is not initialized.")
                dispatchGetEnvelopeResult(null, error, id)
            }

            !id.isValid().isValid -> {
                val error = id.isValid().error
                logE(this, error?.message)
                dispatchGetEnvelopeResult(null, id.isValid().error, id)
            }

            else -> {
                // The launched coroutine receives its own scope, and its job is stored as the
                // consent-check job so that `cancelCoroutines` can stop it.
                checkConsentJob = CoroutineScope(Main).launch {
                    getEnvelopeCoroutine(this, id)
                }
            }
        }
    }

    /**
     * A scan for an equal key gives the same answer as a direct lookup. Example: with a request
     * for identifier X pending, a second call for an equal X appends its callback and returns
     * true; a call for Y creates a one-element list and returns false.
     */
    private fun isEnvelopeAlreadyRequestedForIdentifier(identifier: LRIdentifierData, callback: LREnvelopeCallback): Boolean {
        synchronized(envelopeRequestsOnHold) {
            val key = envelopeRequestsOnHold.keys.firstOrNull {
                it == identifier
            }

            return if (key != null) {
                envelopeRequestsOnHold[key]?.add(callback)
                logW(this, "Fetching envelope already in progress.")
                true
            } else {
                envelopeRequestsOnHold[identifier] = arrayListOf(callback)
                false
            }
        }
    }

    /**
     * An empty identifier map cannot be sent. It is answered with an error for `identifierData`,
     * which also removes the callbacks waiting on it.
     */
    internal fun getEnvelopeForIdentifier(identifier: HashMap<String, String?>, identifierType: Int, identifierData: LRIdentifierData) {
        if (identifier.isNotEmpty()) {
            getEnvelopeJob = CoroutineScope(Main).launch {
                loadEnvelopeForIdentifier(identifierData, identifier, identifierType)
            }
        } else {
            logE(this, "All identifiers provided are null or empty")
            dispatchGetEnvelopeResult(
                null,
                LRError("All identifiers provided are null or empty"),
                identifierData
            )
        }
    }

    fun getSdkStatus(): SdkStatus = sdkStatus

    /**
     * Drops the stored filters of deals that are no longer active and downloads the new ones.
     */
    internal suspend fun syncBloomFilters(bloomFilters: List<BloomFilterData>) {
        // With no provider yet, the call is skipped and nothing is synced.
        bloomFilterProvider?.syncBloomFilters(bloomFilters)
    }

    /**
     * Runs on IO in this order: stop jobs, unregister the consent listener, delete stored data,
     * then drop the providers. It does not clear `lrConfiguration` or the queued callbacks.
     * `initialize` joins this job before its own setup.
     */
    fun resetSdk() {
        resetSdkJob = CoroutineScope(IO).launch {
            cancelCoroutines()
            sharedPreferenceListener?.let { listener ->
                context?.let { PreferenceManager.getDefaultSharedPreferences(it).unregisterOnSharedPreferenceChangeListener(listener) }
            }
            deleteSDKData()
            resetProviders()
            // A disabled SDK stays `DISABLED`, so a reset does not quietly re-enable it.
            if (!isDisabled) sdkStatus = SdkStatus.NOT_INITIALIZED
        }
    }

    /**
     * Loads, refreshes filters if needed, then marks the SDK ready, all on the main thread. On the
     * JVM the coroutines cancellation exception is this `java.util.concurrent` class, so a
     * cancelled load is only logged. Any other failure sets `ERROR`, which lets a later
     * `initialize` try again, and answers every queued init callback with false.
     */
    private fun loadSdk() {
        loadSdkJob = CoroutineScope(Main).launch {
            try {
                runLoadSdk()
                refreshBloomFiltersIfNeeded()
                callSdkReady()
            } catch (e: CancellationException) {
                logD(this, "SDK loading has been canceled.")
            } catch (e: Exception) {
                sdkStatus = SdkStatus.ERROR
                dispatchError(LRError(e.localizedMessage ?: "Unknown error occurred!"))
                dispatchSdkSResult(false, LRError(e.localizedMessage ?: "Unknown error occurred!"))
            }
        }
    }

    /**
     * A missing or empty config ID throws. Otherwise the network fetch is tried first; the
     * configuration is accepted if the fetch succeeds or if the saved timestamp has not yet
     * expired. In both accepted cases the current time is saved again and file-free logging
     * follows the configuration's flag. Otherwise it throws, and `loadSdk` catches that.
     */
    internal suspend fun fetchConfiguration() {
        if (lrConfiguration?.configID.isNullOrEmpty()) {
            dispatchError(LRError("No configID provided!"))
            throw IllegalArgumentException("No configID provided!")
        } else if (configurationProvider?.fetchConfiguration() == true || !isAppIdExpired()) {
            logD(this, "Configuration loaded.")
            sharedPreferencesStorage?.saveLastAppIdTime(Calendar.getInstance().time.time.toString())
            SelmeMexLoggingHandler.isLoggingEnabled = configurationProvider?.configuration?.isLoggingEnabled == true
        } else {
            dispatchError(LRError("Failed to validate. Provide valid configID!"))
            throw IllegalArgumentException("Failed to validate. Provide valid configID!")
        }
    }

    /**
     * Logs right away but delivers the error to listeners on the main thread.
     */
    internal fun dispatchError(error: LRError) {
        logE(this, error.message)

        CoroutineScope(Main).launch {
            dispatchErrorCoroutine(error)
        }
    }

    internal fun dispatchEvent(event: LREvent) {
        CoroutineScope(Main).launch {
            dispatchEventCoroutine(event)
        }
    }

    /**
     * In test mode the answer is true with no network use. Otherwise it needs a connection and
     * throws when offline, then looks up the device country, which must appear in the configured
     * list. Example: list ["US", "CA"] and country "CA" give true; a missing list gives false.
     */
    internal suspend fun checkIfCountryIsAtsEnabled(): Boolean {
        return if (lrConfiguration?.isTestMode == true) {
            true
        } else {
            val enabledCountries = configurationProvider?.configuration?.atsEnabledCountries
            logD(this, "ATS enabled countries are: $enabledCountries")

            // When `isTestMode` is null rather than false, this offline check is skipped.
            if (lrConfiguration?.isTestMode == false && !NetworkHandler(context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?).hasInternet()) {
                throw IllegalArgumentException("Device is in offline mode. Unable to determine if device country is enabled in ATS placement.")
            }

            val geolocation = geolocationProvider?.getGeolocation()
            logD(this, "User country is: $geolocation")

            enabledCountries?.contains(geolocation?.country) == true
        }
    }

    /**
     * The first matching rule wins: GDPR for every country, then GDPR for a listed country, then
     * the no-legislation consent, then GPP, then CCPA for every country, then CCPA for a listed
     * country. Example: GDPR flags unset, no no-legislation consent, country "US" and a non-blank
     * GPP string give `GPP`.
     */
    internal fun checkWhichLegalRulesApply(): LegalRule {
        return when {
            configurationProvider?.configuration?.geoTargeting?.gdpr?.allCountries == true ->
                LegalRule.GDPR

            configurationProvider?.configuration?.geoTargeting?.gdpr?.allCountries == false && handleGeolocation(true) ->
                LegalRule.GDPR

            hasConsentForNoLegislation -> LegalRule.NONE

            usGppApplies() -> LegalRule.GPP

            configurationProvider?.configuration?.geoTargeting?.ccpa?.allCountries == true -> LegalRule.USP1

            configurationProvider?.configuration?.geoTargeting?.ccpa?.allCountries == false && handleGeolocation(false) ->
                LegalRule.USP1

            else -> LegalRule.NONE
        }
    }

    /**
     * Uses the cached location without fetching, and needs the country to be exactly "US".
     */
    private fun usGppApplies(): Boolean {
        return geolocationProvider?.lastKnownGeoLocation?.country == "US" && gppStringExists()
    }

    private fun gppStringExists(): Boolean {
        return !sharedPreferencesStorage?.iabGPPString.isNullOrBlank()
    }

    /**
     * Reads only the cached location. Example: GDPR countries ["DE", "FR"] with cached country
     * "FR" give true.
     */
    private fun handleGeolocation(isGdpr: Boolean): Boolean {
        logD(this, "Your country and region is: ${geolocationProvider?.lastKnownGeoLocation}")

        val isInApplicableCountry = if (isGdpr) {
            configurationProvider?.configuration?.geoTargeting?.gdpr?.countries?.contains(geolocationProvider?.lastKnownGeoLocation?.country)
        } else {
            configurationProvider?.configuration?.geoTargeting?.ccpa?.countries?.contains(geolocationProvider?.lastKnownGeoLocation?.country)
        }

        // A missing configuration, target block or country list gives null here, which counts as
        // not applicable.
        return if (isInApplicableCountry == null) {
            false
        } else {
            isInApplicableCountry
        }
    }

    /**
     * Test mode grants consent without reading preferences. For GPP, a null answer (no decision)
     * falls back to the CCPA check, and that fallback also sets `legalRule` to `USP1`.
     */
    internal fun hasConsent(legalRule: LegalRule): Boolean {
        logD(this, "Checking consent for ${legalRule.logMessage}...")

        return if (lrConfiguration?.isTestMode == true) {
            true
        } else {
            val hasConsent = when (legalRule) {
                LegalRule.NONE -> hasConsentForNoLegislation
                LegalRule.GDPR -> readGdprConsent()
                LegalRule.USP1 -> readCcpaConsent()
                LegalRule.GPP -> readGppConsent() ?: readCcpaConsent()
            }
            hasConsent
        }
    }

    private fun readGdprConsent(): Boolean {
        return consentHandler?.hasConsent(
            sharedPreferencesStorage?.vendorConsents,
            sharedPreferencesStorage?.purposeConsents
        ) == true
    }

    /**
     * Reading CCPA consent marks the active rule as `USP1`, even when the read is a GPP fallback.
     */
    private fun readCcpaConsent(): Boolean {
        legalRule = LegalRule.USP1
        return consentHandler?.hasConsent(sharedPreferencesStorage?.iabCCPA) == true
    }

    private fun readGppConsent(): Boolean? {
        return consentHandler?.hasGppConsent(geolocationProvider?.lastKnownGeoLocation)
    }

    /**
     * Returns false without any work when there is no API key outside test mode.
     * `getActiveDealIds` is called only for its effect, and its result is ignored. A missing
     * provider leaves the status null, which is not `FULL`, so the answer is then true.
     */
    internal suspend fun needToRefreshBloomFilters(): Boolean {
        if (!isApiKeyProvided() && !isTestModeActive()) {
            return false
        }
        bloomFilterProvider?.getActiveDealIds()

        syncFiltersStatus = bloomFilterProvider?.getBloomFilterSyncStatus(networkHandler?.hasInternet() == false)

        return syncFiltersStatus != BloomFilterSyncStatus.FULL
    }

    internal fun isApiKeyProvided(): Boolean {
        return !lrConfiguration?.apiKey.isNullOrEmpty()
    }

    /**
     * True when `isTestMode` is true or null, or when the placement is not confirmed as approved,
     * including when no configuration is loaded. Example: test mode false with approval true gives
     * false.
     */
    internal fun isTestModeActive(): Boolean {
        return lrConfiguration?.isTestMode != false || configurationProvider?.configuration?.isPlacementApproved != true
    }

    /**
     * The status is set before the event and the callbacks run, so code reacting to either already
     * sees `READY`.
     */
    internal fun callSdkReady() {
        sdkStatus = SdkStatus.READY
        logD(this, "SDK status: $sdkStatus")
        dispatchEvent(LREvent.READY)
        dispatchSdkSResult(true, null)
    }

    /**
     * Invokes the queued init callbacks in the order they were added, then clears the list.
     */
    internal fun dispatchSdkSResult(success: Boolean, error: LRError?) {
        initRequestsOnHold.forEach {
            it.invoke(success, error)
        }
        initRequestsOnHold.clear()
    }

    /**
     * The entry is removed before the callbacks run, so a request for the same identifier made
     * from inside a callback starts a new fetch. The unapproved-placement warning is logged once
     * per callback.
     */
    internal fun dispatchGetEnvelopeResult(envelope: Envelope?, error: LRError?, identifierData: LRIdentifierData) {
        synchronized(envelopeRequestsOnHold) {
            val callbacks = envelopeRequestsOnHold[identifierData]
            envelopeRequestsOnHold.remove(identifierData)

            callbacks?.forEach {
                it.invoke(envelope, error)

                if (configurationProvider?.configuration?.isPlacementApproved == false) {
                    logW(this,"Placement is not approved yet. Returned envelope is not functional and it's for test purposes only.")
                }
            }
        }
    }

    /**
     * Answers only the given callback and leaves any queued sync callers waiting.
     */
    private fun onSyncFiltersError(errorMessage: String, callback: LRBloomFilterSyncCallback?) {
        syncFiltersStatus = BloomFilterSyncStatus.ERROR
        logE(this, errorMessage)
        callback?.invoke(null, LRError(errorMessage))
    }

    /**
     * The queue is copied and cleared before the callbacks run, so a callback that starts a new
     * sync joins a fresh queue instead of this round.
     */
    internal fun dispatchSyncFiltersResult(status: BloomFilterSyncStatus?, error: LRError?) {
        val copy = syncFiltersRequestsOnHold.toMutableList()
        syncFiltersRequestsOnHold.clear()

        copy.forEach {
            it?.invoke(status, error)
        }
    }

    /**
     * In test mode every provider is a test-mode one. Otherwise the envelope network provider, the
     * bloom filter provider and the deal ID provider are left null; `updateEnvelopeHelpers` and
     * `updateBloomFilterHelpers` create them once the placement approval state is known.
     */
    private fun initializeHelpers(lrConfiguration: LRAtsConfiguration) {
        val context = this.context
        if (context == null) {
            dispatchError(LRError("Application context is not available"))

            resetProviders()
        } else {
            val isTestMode = lrConfiguration.isTestMode

            // The configuration endpoint is built from the config ID, which `fetchConfiguration`
            // rejects later if it is empty.
            val configurationUrl = "https://atsod.launch.selmemex.com/${lrConfiguration.configID}/"
            val configurationApiService = RetrofitClient(configurationUrl)
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val encryptedSharedPreferences = context.applicationContext?.getSharedPreferences(
                "com.selmemex.ats.preferences",
                Context.MODE_PRIVATE
            )
            // Storage combines the default preferences, where the consent keys are read, with a
            // private preference file for the SDK.
            sharedPreferencesStorage = SharedPreferencesStorage(sharedPreferences, encryptedSharedPreferences)
            val storage = if (isTestMode) TestModeConfigurationStorage(context) else ConfigurationStorage(context)
            configurationStorage = storage

            configurationProvider =
                if (isTestMode) {
                    TestModeConfigurationProvider(
                        configurationApiService,
                        storage,
                        sharedPreferencesStorage
                    )
                } else {
                    ConfigurationProvider(configurationApiService, storage, sharedPreferencesStorage)
                }
            geolocationProvider =
                if (isTestMode) {
                    TestModeGeolocationProvider(RetrofitClient("https://geo.privacymanager.io"))
                } else {
                    GeolocationProvider(RetrofitClient("https://geo.privacymanager.io"))
                }
            // The handler receives the consent values read at this moment together with the
            // storage, and is later asked whether a value has changed.
            consentHandler = ConsentHandler(
                sharedPreferencesStorage?.iabCCPA,
                sharedPreferencesStorage?.purposeConsents,
                sharedPreferencesStorage?.vendorConsents,
                sharedPreferencesStorage?.iabGPPString,
                sharedPreferencesStorage
            )
            consentTypeProvider = ConsentTypeProvider(sharedPreferencesStorage)
            val envelopeNetworkProvider =
                if (isTestMode) TestModeEnvelopeNetworkProvider(
                    RetrofitClient("https://api.rlcdn.com/api/"),
                    configurationProvider,
                    consentTypeProvider
                ) else null
            val bloomFilterApiService = RetrofitClient("https://api-prod.launch.selmemex.com/bloom-filters-mobile/")
            val bloomFilterNetworkProvider =
                BloomFilterNetworkProvider(
                    configurationProvider,
                    lrConfiguration,
                    bloomFilterApiService,
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?,
                    context.contentResolver,
                    File("${context.filesDir?.absolutePath}/bloom_filters/")
                )
            databaseManager = DatabaseManager(context, isTestMode)
            bloomFilterProvider =
                if (isTestMode) TestModeBloomFilterProvider(
                    bloomFilterNetworkProvider,
                    BloomFilterCache(databaseManager),
                    configurationStorage
                ) else null
            dealIDProvider = if (isTestMode) TestModeDealIDProvider(databaseManager) else null

            networkHandler = NetworkHandler(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
            envelopeProvider = EnvelopeProvider(envelopeNetworkProvider, databaseManager, configurationProvider)
        }
    }

    /**
     * Builds its own storage objects rather than using the fields, so it works after
     * `resetProviders` has cleared them or when initialization never ran. Stored keys, the
     * configuration file, the filter and log folders and the database tables are all removed.
     */
    internal suspend fun deleteSDKData() {
        val context = this.context
        val configurationProvider =
            if (context != null) ConfigurationStorage(context)
            else return

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val encryptedSharedPreferences = context.applicationContext?.getSharedPreferences(
                "com.selmemex.ats.preferences",
                Context.MODE_PRIVATE
            )
        val sharedPreferencesStorage = SharedPreferencesStorage(sharedPreferences, encryptedSharedPreferences)
        val databaseManager = DatabaseManager(context, false)

        Constants.ATSKeys.values().forEach {
            sharedPreferencesStorage.deleteKey(it.value)
        }
        configurationProvider.deleteFile(context.filesDir?.absolutePath?.let { "$it/ats_on_device_selmemex.json/" })
        configurationProvider.deleteFolder("${context.filesDir?.absolutePath}/bloom_filters/")
        configurationProvider.deleteFolder("${context.filesDir?.absolutePath}/logs/")

        databaseManager.deleteAllBloomFilters()
        databaseManager.deleteAllIdentifiers()
        databaseManager.deleteAllIdentifierDeals()
        databaseManager.deleteAllEnvelopes()
    }

    /**
     * Clears the providers and helpers only; `context`, `lrConfiguration`, the status and the
     * queued callbacks are kept.
     */
    internal fun resetProviders() {
        bloomFilterProvider = null
        dealIDProvider = null
        envelopeProvider = null
        configurationProvider = null
        geolocationProvider = null
        consentHandler = null
        consentTypeProvider = null
        databaseManager = null
        networkHandler = null
        configurationStorage = null
        sharedPreferencesStorage = null
    }

    /**
     * A reset happens only for an observed consent key whose value the consent handler reports as
     * changed, so writing the same value again causes no reinitialization.
     */
    private fun addSharedPreferencesListener() {
        sharedPreferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key in Constants.consentKeysObserved && isConsentChanged(key)) {
                resetAndInitialize()
            }
        }

        sharedPreferenceListener?.let { listener ->
            context?.let {
                PreferenceManager.getDefaultSharedPreferences(it)
                    ?.registerOnSharedPreferenceChangeListener(listener)
            }
        }
    }

    /**
     * Uses the last stored configuration; when there is none, the SDK is reset but not started
     * again.
     */
    private fun resetAndInitialize() {
        resetSdk()
        lrConfiguration?.let {
            // The callback is empty because this path has no caller waiting. The pending reset job
            // is joined before initialize is called, so the status has left READY.
            CoroutineScope(Main).launch {
                resetSdkJob?.join()
                initialize(it) { _, _ -> }
            }
        }
        logD(this, "User consent has been changed. SDK is automatically reinitialized.")
    }

    /**
     * Both GDPR keys trigger the same combined check of vendor and purpose consents. Unknown keys,
     * and a missing consent handler, count as no change.
     */
    private fun isConsentChanged(key: String?): Boolean {
        return when (key) {
            IABKeys.IAB_CCPA_KEY.value -> consentHandler?.didCCPAConsentChange(sharedPreferencesStorage?.iabCCPA) ?: false
            IABKeys.IABTCF_PURPOSE_CONSENTS_KEY.value, IABKeys.IABTCF_VENDOR_CONSENTS_KEY
            .value -> consentHandler?.didGDPRConsentChange(
                sharedPreferencesStorage?.vendorConsents,
                sharedPreferencesStorage?.purposeConsents
            ) ?: false
            IABKeys.IABGPP_STRING_KEY.value -> consentHandler?.didGPPConsentChange(sharedPreferencesStorage?.iabGPPString) ?: false
            else -> false
        }
    }

    /**
     * A failure to build the log path is reported as an SDK error rather than thrown. When file
     * logging is off, old log files are deleted on IO.
     */
    private fun setupLoggingToFile() {
        SelmeMexLoggingHandler.isLoggingToFileEnabled = lrConfiguration?.logToFileEnabled
        try {
            SelmeMexLoggingHandler.logFilePath = File("${context?.filesDir?.absolutePath}/logs/")
        } catch (e: NullPointerException) {
            e.localizedMessage?.let {
                dispatchError(LRError(it))
            }
        }

        if (lrConfiguration?.logToFileEnabled == true) {
            logW(this, "Logging is enabled. Location of the log files is ${context?.filesDir?.absolutePath}/logs/")
        } else {
            CoroutineScope(IO).launch {
                File("${context?.filesDir?.absolutePath}/logs/").deleteRecursively()
            }
        }
    }

    /**
     * A missing timestamp counts as expired. The saved value is epoch milliseconds. Example: saved
     * "1000" and now 1209601001 give a difference of 1209600001, which exceeds 1209600000, so it
     * is expired.
     */
    private fun isAppIdExpired(): Boolean {
        val lastTimeAppIdTime = sharedPreferencesStorage?.lastAppIdTime

        return if (!lastTimeAppIdTime.isNullOrEmpty()) {
            Calendar.getInstance().time.time - lastTimeAppIdTime.toLong() > 1209600000L
        } else {
            true
        }
    }

    /**
     * The observer is added from the main thread.
     */
    private fun addLifecycleListener() {
        CoroutineScope(Main).launch {
            addLifecycleListenerCoroutine()
        }
    }

    /**
     * Only fills a missing network provider: `false` approval gives the test-mode provider, while
     * true or a missing configuration gives the real one. Once set, it is not replaced if approval
     * changes later.
     */
    internal fun updateEnvelopeHelpers() {
        if (envelopeProvider?.networkProvider == null) {
            envelopeProvider?.networkProvider =
                if (configurationProvider?.configuration?.isPlacementApproved == false) {
                    logW(this, "Placement is still not approved. All output generated by the SDK will be based on mocked data and should be used only for testing purposes.")
                    TestModeEnvelopeNetworkProvider(RetrofitClient("https://api.rlcdn.com/api/"), configurationProvider, consentTypeProvider)
                } else {
                    EnvelopeNetworkProvider(RetrofitClient("https://api.rlcdn.com/api/"), configurationProvider, consentTypeProvider)
                }
        }
    }

    /**
     * Creates the bloom filter and deal ID providers only when they are missing, choosing
     * test-mode versions when approval is explicitly false. Without a context, the network
     * provider passed in is null. A null-pointer failure is reported and leaves the bloom filter
     * provider null.
     */
    internal fun updateBloomFilterHelpers() {
        if (bloomFilterProvider == null) {
            try {
                val bloomFilterNetworkProvider = context?.let {
                    BloomFilterNetworkProvider(
                        configurationProvider,
                        lrConfiguration,
                        RetrofitClient("https://api-prod.launch.selmemex.com/bloom-filters-mobile/"),
                        it.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?,
                        it.contentResolver,
                        File("${it.filesDir?.absolutePath}/bloom_filters/")
                    )
                }
                bloomFilterProvider =
                    if (configurationProvider?.configuration?.isPlacementApproved == false) {
                        TestModeBloomFilterProvider(
                            bloomFilterNetworkProvider,
                            BloomFilterCache(
                                databaseManager
                            ), configurationStorage
                        )
                    } else {
                        BloomFilterProvider(
                            bloomFilterNetworkProvider,
                            BloomFilterCache(
                                databaseManager
                            ), configurationStorage
                        ).also {
                            // The real provider is still created without an API key, but a warning
                            // is logged; `needToRefreshBloomFilters` and `syncFilters` then skip
                            // the deal work outside test mode.
                            if (!isApiKeyProvided()) {
                                logW(this, "Api key is missing, deal services will not be available.")
                            }
                        }
                    }
            } catch (e: NullPointerException) {
                e.localizedMessage?.let {
                    dispatchError(LRError(it))
                }
            }
        }

        if (dealIDProvider == null) {
            dealIDProvider = if (configurationProvider?.configuration?.isPlacementApproved == false) TestModeDealIDProvider(
                databaseManager
            ) else DealIDProvider(databaseManager)
        }
    }
}
