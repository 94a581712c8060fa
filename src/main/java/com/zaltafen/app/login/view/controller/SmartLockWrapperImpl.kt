/*
 * Loads and saves username/password pairs through the Play services Credentials client, but only
 * while the selected country has Smart Lock enabled. Both methods suspend on the client task with
 * await. If the task throws a ResolvableApiException with RESOLUTION_REQUIRED, its resolution is
 * launched from the activity through requestResult, and the returned result decides the outcome.
 * Every other failure is logged and swallowed, so callers see null or a silent no-op rather than
 * an exception.
 */
package com.zaltafen.app.login.view.controller

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.requestResult
import com.zaltafen.app.login.domain.model.LoginCredentials
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class SmartLockWrapperImpl(
        private val activity: AppCompatActivity,
        private val countryDataSource: CountryDataSource
) : SmartLockWrapper {

    private val client = Credentials.getClient(activity)

    /**
     * Rebuilt on each access and limited to password-based credentials.
     */
    private val credentialsRequest: CredentialRequest
        get() = CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build()

    /**
     * Checked on every call, so a country change applies immediately; the !! throws if no country
     * is selected yet.
     */
    private fun isEnabled() = countryDataSource.obtainCountrySelected()!!.isSmartLockEnabled

    override suspend fun requestCredentials() = if (isEnabled()) {
        try {
            val credentialResponse = client.request(credentialsRequest).await()
            // A response with no credential gives null; if password!! throws, the catch below logs
            // it and returns null, since it is not resolvable.
            credentialResponse.credential?.let { credential ->
                Timber.i("SmartLock credential found for ${credential.id}")
                LoginCredentials(credential.id, credential.password!!)
            }
        } catch (e: Exception) {
            Timber.w(e, "SmartLock requestCredentials failed with exception: %s", e.toString())
            // Only a resolvable RESOLUTION_REQUIRED error gets a second attempt through the
            // resolution flow; everything else returns null.
            if (e is ResolvableApiException
                    && e.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                // requestResult may return null, and the extra may be absent; either case falls
                // through to the run block and yields null.
                e.resolution.requestResult(activity)
                        ?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                        ?.let { credential ->
                            Timber.i("SmartLock credential found for ${credential.id}")
                            LoginCredentials(credential.id, credential.password!!)
                        }
                        ?: run {
                            Timber.w("No SmartLock credential received after resolution of exception")
                            null
                        }

            } else {
                null
            }
        }
    } else {
        null
    }

    /**
     * Does nothing when Smart Lock is disabled for the selected country.
     */
    override suspend fun saveCredentials(credentials: LoginCredentials, name: String, profilePictureUri: String) {
        if (isEnabled()) {
            val credential = Credential.Builder(credentials.username)
                    .setPassword(credentials.password)
                    .setName(name)
                    .setProfilePictureUri(Uri.parse(profilePictureUri))
                    .build()
            try {
                client.save(credential).await()
                Timber.i("SmartLock credential saved for ${credentials.username}")
            } catch (e: Exception) {
                Timber.w(e, "SmartLock saveCredentials failed with exception: %s", e.toString())
                // For RESOLUTION_REQUIRED, the resolution is launched, and a non-null result is
                // only logged as saved. A null result, or any other exception, ends silently after
                // the warning above.
                if (e is ResolvableApiException
                        && e.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    e.resolution.requestResult(activity)
                            ?.let {
                                Timber.i("SmartLock credential saved for ${credentials.username}")
                            }
                }
            }
        }
    }
}
