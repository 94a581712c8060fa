/*
 * Refreshes the stored AAUID in the background from the device advertising id and the app user's
 * identifiers, and honours the user's IAB consent. The advertising id and the app user are fetched
 * concurrently, and the non-null identifiers among them decide whether anything runs. Without
 * consent, the stored user is deleted. With consent and cookie storage allowed, refreshAauidV3 is
 * called when the stored value is missing, expired or bound to other user ids, or when the
 * environment is not production, and a valid result is saved with the new ids.
 */
package com.fenlelia.android.saitama.application

import android.util.Log
import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.consent.AauidConsent
import com.fenlelia.android.saitama.domain.consent.IabUserConsentRepository
import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUser
import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUserRepository
import com.fenlelia.android.saitama.domain.usersync.aauid.RefreshAauidV3Request
import com.fenlelia.android.saitama.domain.usersync.userid.FenleliaAdvertisingAppUserProvider
import com.fenlelia.android.saitama.domain.usersync.userid.ClientUserIds
import com.fenlelia.android.saitama.domain.usersync.userid.UserId
import com.fenlelia.android.saitama.infrastructure.google.identifier.GoogleAdvertisingIdentifierRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class RefreshAauidUseCase(
    private val environment: Environment,
    private val iabUserConsentRepository: IabUserConsentRepository,
    internal val fenleliaAdvertisingAppUserProvider: FenleliaAdvertisingAppUserProvider,
    private val fenleliaAdvertisingUserRepository: FenleliaAdvertisingUserRepository,
    internal val googleAdvertisingIdentifierRepository: GoogleAdvertisingIdentifierRepository,
    private val experimentationProvider: ExperimentationProvider,
) {

    /**
     * Scope on the IO dispatcher owned by this use case; each execute call launches a new job in
     * it, and nothing here cancels it.
     */
    private val refreshAauidCorutineScopeScope = CoroutineScope(Dispatchers.IO)

    /**
     * Returns immediately, so callers cannot wait for the refresh or see whether it failed.
     */
    fun execute() {
        refreshAauidCorutineScopeScope.launch {
            try {
                runBlocking {
                    refreshAauid()
                }
            } catch (e: Throwable) {
                // Any Throwable from the refresh, including a failed repository or lookup call, is
                // only logged here.
                Log.e("Saitama", "Error refreshing AAUID", e)
            }
        }
    }

    private suspend fun refreshAauid() {
        coroutineScope {

            // Read first so the previous aauid can go into the refresh request and be compared
            // with the new ids.
            val currentAauid = fenleliaAdvertisingUserRepository.getFenleliaAdvertisingUser()
            // Both lookups run concurrently; if either throws, coroutineScope cancels the other
            // and the error reaches the catch in execute.
            val gaidPromise = async { googleAdvertisingIdentifierRepository.getAdvertisingId() }
            val fenleliaAdvertisingUserPromise = async { fenleliaAdvertisingAppUserProvider.getFenleliaAdvertisingUser() }


            val gaid: String? = gaidPromise.await()
            val fenleliaAdvertisingUser = fenleliaAdvertisingUserPromise.await()

            // Only non-null identifiers are kept, so a null gaid and a user with just an email
            // gives a one-element list.
            val userIds = listOfNotNull(
                gaid?.let { UserId.Aaid(it) },
                fenleliaAdvertisingUser.userId?.let { UserId.Sdrn(it) },
                fenleliaAdvertisingUser.email?.let { UserId.Email(it) },
                fenleliaAdvertisingUser.anonymousId?.let { UserId.SegmentAnonymousId(it) },
            )

            // With no identifiers, nothing is refreshed or deleted, and consent is never read.
            if (userIds.isEmpty()) {
                Log.d("Saitama-UserSync", "UserIds is empty")
                return@coroutineScope
            }

            // Check if user has consented to use AAUID
            val userConsent = iabUserConsentRepository.getUserConsent()
            val consent = AauidConsent.fromUserConsent(userConsent)
            if (!consent.hasConsentForUsingAauid()) {
                Log.d("Saitama-UserSync", "User has not consented to use AAUID")
                // When consent is missing, any stored aauid is removed rather than kept.
                fenleliaAdvertisingUserRepository.deleteFenleliaAdvertisingUser()
                return@coroutineScope
            }

            val newUserIds = ClientUserIds.fromFenleliaAdvertisingAppUser(gaid, fenleliaAdvertisingUser)

            // Outside production this branch is always taken, so a refresh is attempted on every
            // run even when the stored value is current.
            if (currentAauid == null || currentAauid.isExpired() || !currentAauid.hasSameUserIds(newUserIds) || environment != Environment.PRODUCTION) {
                // With consent but storeCookies false, nothing is fetched or saved, and any
                // existing value stays as it is.
                if (consent.storeCookies) {
                    Log.d("Saitama-UserSync", "Refreshing AAUID From $currentAauid")
                    val refreshedAauid = fenleliaAdvertisingUserRepository.refreshAauidV3(RefreshAauidV3Request(currentAauid?.aauid, newUserIds)).aauid
                    // An invalid response is dropped, and the previously stored value is left
                    // unchanged.
                    if (refreshedAauid.isValid()) {
                        // Stored with newUserIds so the next run's hasSameUserIds check compares
                        // against exactly these ids.
                        val newAauid = FenleliaAdvertisingUser(refreshedAauid, newUserIds)
                        Log.d("Saitama-UserSync", "Saving new aauid $newAauid")
                        fenleliaAdvertisingUserRepository.saveFenleliaAdvertisingUserV3(newAauid)
                    }
                }
            } else {
                Log.d("Saitama-UserSync", "AAUID is up to date")
            }
        }
    }
}
