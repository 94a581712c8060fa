/*
 * Refreshes the stored display user in the background from the device advertising identifier,
 * subject to a feature flag and the user's advertising consent. execute launches
 * refreshDisplayUser on the injected scope and logs any failure. refreshDisplayUser checks the
 * flag, fetches the advertising id, reads consent and validates the id, stopping at the first
 * check that fails. refreshAndSaveWhenConditions then compares the id with the stored user and
 * either saves the user locally and sends it over HTTP, or deletes it.
 */
package com.fenlelia.android.saitama.application

import android.util.Log
import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.consent.GoogleAdvertisingConsent
import com.fenlelia.android.saitama.domain.consent.IabUserConsentRepository
import com.fenlelia.android.saitama.domain.displayuser.AndroidIdfa
import com.fenlelia.android.saitama.domain.displayuser.DisplayUser
import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.experimentation.LibFeatureFlag
import com.fenlelia.android.saitama.infrastructure.displayuser.repository.http.HttpDisplayUserRepository
import com.fenlelia.android.saitama.infrastructure.displayuser.repository.sharedpreferences.SharedPreferencesDisplayUserRepository
import com.fenlelia.android.saitama.infrastructure.google.identifier.GoogleAdvertisingIdentifierRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class RefreshDisplayUserUseCase(
    private val environment: Environment,
    private val iabUserConsentRepository: IabUserConsentRepository,
    private val googleAdvertisingIdentifierRepository: GoogleAdvertisingIdentifierRepository,
    private val sharedPreferencesDisplayUserRepository: SharedPreferencesDisplayUserRepository,
    private val httpDisplayUserRepository: HttpDisplayUserRepository,
    private val experimentationProvider: ExperimentationProvider,
    private val refreshDisplayUserCorutineScopeScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {

    fun execute() {
        // Fire-and-forget: execute returns at once, and exceptions from any step are caught and
        // logged rather than reaching the caller.
        refreshDisplayUserCorutineScopeScope.launch {
            runCatching { refreshDisplayUser() }
                .onFailure { Log.e(LOG_TAG, "Error refreshing Display-User", it) }
        }
    }

    private suspend fun refreshDisplayUser() = coroutineScope {
        if (experimentationProvider.isFeatureEnabled(LibFeatureFlag.ENABLE_DISPLAY_USER_FEATURE_FLAG).not()) {
            Log.d(LOG_TAG, "Display User feature flag is disabled, skipping refresh")
            return@coroutineScope
        }

        // The id is awaited before consent is read, so the two are fetched one after the other.
        val advertisingIdAsync = async { googleAdvertisingIdentifierRepository.getAdvertisingId() }
        val advertisingId = advertisingIdAsync.await()
        val userConsent = getUserConsent()
        // Without IDFA consent any stored user is deleted. A missing or empty id, or an invalid
        // one below, returns without touching storage.
        if (userConsent.hasConsentForUsingAndroidIdfa().not()) {
            Log.d(LOG_TAG, "User has not consented to use AndroidIdfa")
            sharedPreferencesDisplayUserRepository.delete()
            return@coroutineScope
        } else if (advertisingId.isNullOrEmpty()) {
            Log.d(LOG_TAG, "advertisingId is null or empty")
            return@coroutineScope
        }
        val androidIdfa = AndroidIdfa(advertisingId)
        if (androidIdfa.isValid.not()) {
            Log.d(LOG_TAG, "advertisingId is not Valid ${androidIdfa.value}")
            return@coroutineScope
        }
        refreshAndSaveWhenConditions(androidIdfa, userConsent)
    }

    private fun refreshAndSaveWhenConditions(
        androidIdfa: AndroidIdfa,
        userConsent: GoogleAdvertisingConsent
    ) {
        val existingDisplayUser = sharedPreferencesDisplayUserRepository.get()
        val shouldRefresh = shouldBeRefreshed(existingDisplayUser, androidIdfa)
        if (shouldRefresh) {
            // When the user must be refreshed but cookie storage has no consent, the stored user
            // is removed rather than replaced.
            if (userConsent.storeCookies) {
                Log.d(LOG_TAG, "Refreshing Display User From  existing: $existingDisplayUser")
                val displayUser = DisplayUser(androidIdfa)
                Log.d(LOG_TAG, "Saving Display User $displayUser")
                // The user is saved locally before the HTTP call, so if refreshDisplayUser throws,
                // the new user stays stored and execute logs the error.
                sharedPreferencesDisplayUserRepository.save(displayUser)
                httpDisplayUserRepository.refreshDisplayUser(displayUser)
            } else {
                Log.d(LOG_TAG, "User has not consented to store cookies, deleting Display User")
                sharedPreferencesDisplayUserRepository.delete()
            }
        } else {
            Log.d(LOG_TAG, "Display User should not be refreshed")
        }
    }

    private fun getUserConsent(): GoogleAdvertisingConsent {
        val userConsent = iabUserConsentRepository.getUserConsent()
        return GoogleAdvertisingConsent.fromUserConsent(userConsent)
    }

    /**
     * True outside production, so every run there refreshes. In production, with a stored,
     * unexpired user whose androidIdfa equals the current one, it is false and nothing is written.
     */
    private fun shouldBeRefreshed(
        existingDisplayUser: DisplayUser?,
        androidIdfa: AndroidIdfa
    ): Boolean =
        (
            existingDisplayUser == null ||
                existingDisplayUser.isExpired() ||
                existingDisplayUser.androidIdfa != androidIdfa ||
                environment != Environment.PRODUCTION
            )

    companion object {
        private const val LOG_TAG = "Saitama-Display-User"
    }
}
