/*
 * Fetches and saves password credentials through the Google Play services Credentials client,
 * doing nothing when the inherited isEnabled check fails. Each call awaits the client's task. If
 * the task fails with a resolvable RESOLUTION_REQUIRED status, the resolution is launched from the
 * activity through requestResult, and its result is used instead. Every other failure is logged
 * and swallowed, so callers see null or a silent return rather than an exception.
 */
package com.zaltafen.identity.login.smartlock

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.zaltafen.base.coroutines.requestResult
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.identity.login.Identity
import com.zaltafen.identity.login.status.IdentityLoginStatutsAssistantStatusSharedPref
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class SmartLockIdentityLoginAssistant(
    private val activity: AppCompatActivity,
    countryDataSource: CountryDataSource,
    identityLoginStatutsAssistantStatusSharedPref: IdentityLoginStatutsAssistantStatusSharedPref
) : IdentityLoginAssistant(countryDataSource, identityLoginStatutsAssistantStatusSharedPref) {

    /**
     * Created on first use, so the activity is only passed to the client once a request or save
     * actually runs.
     */
    private val client by lazy {
        Credentials.getClient(activity)
    }

    /**
     * Rebuilt on each access; it asks only for password-based logins.
     */
    private val credentialsRequest: CredentialRequest
        get() = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .build()

    override suspend fun requestCredentials(): Identity? {
        if (!isEnabled) {
            return null
        }

        try {
            val credentialResponse = client.request(credentialsRequest).await()
            // A response with no credential yields null; a credential without a password throws
            // here, and the catch below logs it and falls through to null.
            return credentialResponse.credential?.let {
                Timber.i("SmartLock credential found for ${it.id}")
                Identity(
                    it.id,
                    it.password!!
                )
            }
        } catch (exception: Exception) {
            Timber.w(exception, "SmartLock requestCredentials failed with exception: %s", exception.toString())
            if (exception is ResolvableApiException) {
                if (exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    // Launches the resolution and reads the chosen credential from the returned
                    // intent's extras; a null intent or missing extra logs a warning instead.
                    exception.resolution.requestResult(activity)
                        ?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)?.let {
                            Timber.i("SmartLock credential found for ${it.id}")
                            return Identity(
                                it.id,
                                it.password!!
                            )
                        } ?: Timber.w("No SmartLock credential received after resolution of exception")
                }
            }
        }

        // Reached when the request failed and no resolution produced a credential.
        return null
    }

    override suspend fun saveCredentials(credentials: Identity, name: String, profilePictureUri: String) {
        if (!isEnabled) {
            return
        }

        // The profile picture string is parsed into a Uri as given.
        val credential = Credential.Builder(credentials.username)
            .setPassword(credentials.password)
            .setName(name)
            .setProfilePictureUri(Uri.parse(profilePictureUri))
            .build()

        try {
            client.save(credential).await()
            Timber.i("SmartLock credential saved for ${credentials.username}")
        } catch (exception: Exception) {
            Timber.w(exception, "SmartLock saveCredentials failed with exception: %s", exception.toString())
            if (exception is ResolvableApiException) {
                if (exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    // A non-null result is taken as a successful save; a null result is not
                    // logged.
                    exception.resolution.requestResult(activity)?.let {
                        Timber.i("SmartLock credential saved for ${credentials.username}")
                    }
                }
            }
        }
    }
}
