/*
 * Reads and stores login credentials through the Google Credentials client, gated by the selected
 * country's smart-lock setting and a flag kept in shared preferences. Both suspend operations
 * return early when that gate is off, then await the client's Task. On a resolution-required
 * failure they hand the resolution to the activity through requestResult. setStatus writes the
 * preference that the private status getter reads back.
 */
package com.zaltafen.identity.login.smartlock

import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.zaltafen.base.coroutines.requestResult
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.identity.login.Identity
import com.zaltafen.identity.login.smartlock.status.SmartLockStatus
import com.zaltafen.identity.login.smartlock.status.SmartLockStatusSharedPref

import kotlinx.coroutines.tasks.await

import timber.log.Timber

class SmartLockWrapperImpl(
    private val activity: AppCompatActivity,
    private val countryDataSource: CountryDataSource,
    private val smartLockStatusSharedPref: SmartLockStatusSharedPref
) : SmartLockWrapper {

    /**
     * Created on first use, so the credentials client is only obtained once a request or save gets
     * past the isEnabled check.
     */
    private val client: CredentialsClient by lazy {
        Credentials.getClient(activity)
    }

    /**
     * A getter rather than a stored value, so each access builds a fresh request that allows
     * password logins.
     */
    private val credentialsRequest: CredentialRequest
        get() = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .build()

    /**
     * True only when the selected country enables smart lock and the stored status is true. A
     * country must already be selected, since the !! throws on null.
     */
    fun isEnabled(): Boolean {
        return countryDataSource.obtainCountrySelected()!!.isSmartLockEnabled && status
    }

    override suspend fun requestCredentials(): Identity? {
        if (!isEnabled()) return null

        var googleCredential: Credential? = null
        try {
            client.request(credentialsRequest).await()
                .credential?.let {
                    Timber.i("SmartLock credential found for %s", it.id)
                    // This return inside let is a non-local return from requestCredentials, so a
                    // direct hit skips the catch block and the final return.
                    return Identity(it.id, it.password!!)
                }
        } catch (e: Exception) {
            Timber.w(e, "SmartLock requestCredentials failed with exception: %s", e.toString())
            // Only a ResolvableApiException with RESOLUTION_REQUIRED is retried through the
            // activity; any other exception leaves googleCredential null.
            if (e is ResolvableApiException &&
                e.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED
            ) {
                val resultIntent = e.resolution.requestResult(activity)
                googleCredential =
                    resultIntent?.getParcelableExtra(Credential.EXTRA_KEY)
                if (googleCredential != null) {
                    Timber.i("SmartLock credential found for %s", googleCredential!!.id)
                } else {
                    Timber.w("No SmartLock credential received after resolution of exception")
                }
            }
        }

        // Reached only when no direct credential came back; it yields null unless the resolution
        // result carried a Credential extra.
        return googleCredential?.let { Identity(it.id, it.password!!) }
    }

    override suspend fun saveCredentials(
        credentials: Identity,
        name: String,
        profilePictureUri: String
    ) {
        if (!isEnabled()) return

        val googleCredential = Credential.Builder(credentials.username)
            .setPassword(credentials.password)
            .setName(name)
            .setProfilePictureUri(Uri.parse(profilePictureUri))
            .build()

        try {
            client.save(googleCredential).await()
            Timber.i("SmartLock credential saved for %s", credentials.username)
        } catch (e: Exception) {
            Timber.w(e, "SmartLock saveCredentials failed with exception: %s", e.toString())
            // The success message is logged only when requestResult returns a non-null result for
            // the resolution.
            if (e is ResolvableApiException &&
                e.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED
            ) {
                e.resolution.requestResult(activity)?.also {
                    Timber.i("SmartLock credential saved for %s", credentials.username)
                }
            }
        }
    }

    override fun setStatus(smartLockStatus: SmartLockStatus) {
        smartLockStatusSharedPref.set(smartLockStatus.isEnabled)
    }

    /**
     * Read on each isEnabled call, so a change made with setStatus applies to the next request or
     * save.
     */
    private val status: Boolean
        get() = smartLockStatusSharedPref.get()
}
