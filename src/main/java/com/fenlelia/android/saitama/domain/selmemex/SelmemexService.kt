/*
 * Sets up the SelmeMex identity and keeps it refreshed on a background dispatcher. initialize
 * checks the feature flag and configures the wrapper inside a blocking retry loop. Once the
 * wrapper reports INITIALIZED, it launches an identify call. refreshClientEmailAndSetIdentifier
 * repeats the identify only when the last successful one is older than the expiration period for
 * the environment. Both paths share the cached email and lastRefreshDate, and the launched
 * coroutine writes them.
 */
package com.fenlelia.android.saitama.domain.selmemex

import android.os.Build
import android.util.Log
import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.experimentation.LibFeatureFlag
import com.fenlelia.android.saitama.domain.usersync.userid.FenleliaAdvertisingAppUserProvider
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelmemexService(
    private val fenleliaAdvertisingAppUserProvider: FenleliaAdvertisingAppUserProvider,
    private val experimentationProvider: ExperimentationProvider,
    private val lRAtsWrapper: LRAtsWrapper,
    environment: Environment,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * In non-production the period is 120000 ms, so a refresh stamped at 10:00:00 counts as
     * expired only after 10:02:00.
     */
    private val expirationPeriod: Long = if (environment == Environment.PRODUCTION) {
        FOUR_HOURS_MILLISECONDS
    } else {
        TWO_MINUTES_MILLISECONDS
    }

    /**
     * Fetched from the user provider and then reused; it is fetched again only while it is null or
     * empty.
     */
    private var email: String? = null
    /**
     * Stays null until an identify call returns, so a failed or skipped identify leaves the next
     * refresh due.
     */
    private var lastRefreshDate: Date? = null

    private val selmemexServiceCorutineScopeScope = CoroutineScope(dispatcher)


    /**
     * runCatching swallows any exception from the checks. The identify runs asynchronously, so
     * this returns before it finishes.
     */
    fun refreshClientEmailAndSetIdentifier() {
        runCatching {
            if (isValidOsVersion().not()) return@runCatching Log.d(
                "Saitama",
                "SelmemexService:refreshClientEmailAndSetIdentifier disabled via OS VERSION ${Build.VERSION.SDK_INT}"
            )
            if (isFeatureFlagEnabled().not()) return@runCatching Log.d(
                "Saitama",
                "SelmemexService:refreshClientEmailAndSetIdentifier disabled via FF"
            )
            if (hasExpired()) internalRefreshClientEmailAndSetIdentifier() else Log.d(
                "Saitama",
                "SelmemexService:refreshClientEmailAndSetIdentifier has not expired"
            )
        }
    }

    fun initialize(): Boolean {
        if (!isValidOsVersion()) {
            Log.d(
                "Saitama",
                "SelmemexService:initialize disabled via OS VERSION ${Build.VERSION.SDK_INT}"
            )
            return false
        }
        // The block catches its own exceptions, so only thrown failures cause a retry. A
        // successful false (flag off or status not INITIALIZED) is returned at once without
        // retrying.
        return retry {
            runCatching {
                Log.d("Saitama", "SelmemexService:initializing")
                if (isFeatureFlagEnabled()) {
                    lRAtsWrapper.configure()
                    Log.d("Saitama", "SelmemexService:initialized ")
                    if (lRAtsWrapper.status == LRAtsWrapper.Status.INITIALIZED) {
                        Log.d("Saitama", "SelmemexService:initialized and identify")
                        // The call is launched, not awaited, so true is returned as soon as the
                        // status is INITIALIZED, before identify completes.
                        internalRefreshClientEmailAndSetIdentifier()
                        return@runCatching true
                    }
                    Log.d("Saitama", "SelmemexService:initialized not initialized")
                    return@runCatching false
                }
                return@runCatching false
            }.onFailure {
                Log.e("Saitama", "Failure:SelmemexService:Not initialized $it")
            }
        }
    }

    private fun isValidOsVersion() = true

    private fun isFeatureFlagEnabled() =
        experimentationProvider.isFeatureEnabled(LibFeatureFlag.ENABLE_SELMEMEX_FEATURE_FLAG)

    private fun hasExpired(): Boolean {
        // Strict comparison: the period must be fully exceeded, not just reached.
        return lastRefreshDate == null || (lastRefreshDate!!.time + expirationPeriod) < System.currentTimeMillis()
    }

    private fun internalRefreshClientEmailAndSetIdentifier() {
        selmemexServiceCorutineScopeScope.launch {
            runCatching {
                if (email.isNullOrEmpty()) {
                    email = fenleliaAdvertisingAppUserProvider.getFenleliaAdvertisingUser().email
                }
                email?.let { emailToSend ->
                    if (emailToSend.isNotEmpty()) {
                        Log.d("Saitama", "SelmeMexService::internalRefreshIdentifier $emailToSend")
                        lRAtsWrapper.identify(emailToSend)
                        lastRefreshDate = Date()
                    } else {
                        Log.d("Saitama", "SelmeMexService::internalRefreshIdentifier Empty email")
                    }
                }
            }.onFailure {
                Log.e("Saitama", "Failure:internalRefreshIdentifier $it")
            }
        }
    }

    // Retries the block with an exponentially growing delay, capped at maxDelay
    private fun retry(
        times: Int = MAX_RETRIES,
        initialDelay: Long = INITIAL_DELAY,
        maxDelay: Long = MAX_DELAY,
        factor: Double = 2.0,
        block: () -> Result<Boolean>
    ): Boolean {
        var currentDelay = initialDelay
        // With the defaults (4 tries, 1000 ms, factor 2), the calling thread sleeps 1000, 2000 and
        // then 4000 ms after the first three attempts before the final one. The 10000 ms cap only
        // comes into play with more tries.
        repeat(times - 1) {
            val result = try {
                block()
            } catch (e : Exception) {
                Log.d("Saitama", "Exception retrying $e")
                null
            }
            if (result?.isSuccess == true) {
                return result.getOrThrow()
            }

            Log.d("Saitama", "Sleeping while retrying $currentDelay")
            Thread.sleep(currentDelay)
            Log.d("Saitama", "Wake up Sleeping while retrying $currentDelay")
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // The final attempt is outside any try, so an exception thrown by block reaches the
        // caller, while a failed Result gives false.
        return block().getOrDefault(false) // last attempt
    }
    companion object {
        private const val MAX_RETRIES = 4
        private const val INITIAL_DELAY = 1000L
        private const val MAX_DELAY = 10000L
    }
}
