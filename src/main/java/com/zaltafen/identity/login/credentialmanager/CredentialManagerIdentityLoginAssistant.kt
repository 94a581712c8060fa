/*
 * Reads and stores username-password pairs through the Android Credential Manager for the base
 * login assistant. requestCredentials builds a password-only request and asks the shared
 * CredentialManager for a credential. It turns a PasswordCredential into an Identity. Any other
 * credential type, or a GetCredentialException, yields null, and the exception's subtype is only
 * logged. saveCredentials sends the identity as a password creation request. Both suspending calls
 * pass the same activity as their context.
 */
package com.zaltafen.identity.login.credentialmanager

import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.identity.login.Identity
import com.zaltafen.identity.login.IdentityLoginAssistant
import com.zaltafen.identity.login.status.IdentityLoginStatusAssistantStatusSharedPref
import timber.log.Timber

class CredentialManagerIdentityLoginAssistant(
    private val activity: AppCompatActivity,
    countryDataSource: CountryDataSource,
    identityLoginStatusAssistantStatusSharedPref: IdentityLoginStatusAssistantStatusSharedPref
) : IdentityLoginAssistant(countryDataSource, identityLoginStatusAssistantStatusSharedPref) {
    override suspend fun requestCredentials(): Identity? {
        try {
            // Only a password option is listed, so the request asks for no other credential types.
            val getCredRequest = GetCredentialRequest(
                listOf(GetPasswordOption())
            )
            // Suspends until a credential is returned or the call fails. Exceptions other than
            // GetCredentialException propagate to the caller.
            val result = credentialManager.getCredential(activity, getCredRequest)
            return handleSignIn(result)
        } catch (e: GetCredentialException) {
            Timber.d(e)
            handleFailure(e)
        }
        // Reached only after a logged failure, so callers cannot tell a cancellation apart from a
        // missing credential.
        return null
    }

    /**
     * Created once from the activity when the assistant is constructed, then reused for both
     * reading and saving.
     */
    private val credentialManager = CredentialManager.create(activity)

        /**
         * Maps only PasswordCredential, whose id becomes the username. Any other type is logged as
         * an error and gives null.
         */
        private fun handleSignIn(result: GetCredentialResponse): Identity? {
            return when (val credential = result.credential) {
                is PasswordCredential -> {
                    val username = credential.id
                    val password = credential.password
                    Identity(username, password)
                }
                else -> {
                    Timber.e("Credential manager: Unexpected type of credential")
                    null
                }
            }
        }

    /**
     * Only logs which failure subtype occurred. It changes no state and rethrows nothing, so every
     * failure looks the same to the caller of requestCredentials.
     */
    private fun handleFailure(e: GetCredentialException) {
        when (e) {
            is GetCredentialCancellationException ->
                Timber.i("Credential Manager cancelled")
            is GetCredentialCustomException ->
                Timber.i("Credential Manager custom error")
            is GetCredentialInterruptedException ->
                Timber.i("Credential Manager interrupted")
            is GetCredentialProviderConfigurationException ->
                Timber.i("Credential Manager configuration exception")
            is GetCredentialUnknownException ->
                Timber.i("Credential Manager Unknown Exception")
            is GetCredentialUnsupportedException ->
                Timber.i("Credential Manager Unsupported Exception")
            is NoCredentialException ->
                Timber.i("Credential Manager No credentials")
            else ->
                Timber.i("Unexpected exception type: " + e::class.java.name)
        }
    }

    /**
     * Failures while saving are logged at debug level and swallowed, so the caller gets no signal
     * about whether the password was stored.
     */
    override suspend fun saveCredentials(credentials: Identity) {
        try {
            val createPasswordRequest =
                CreatePasswordRequest(credentials.username, credentials.password)
            credentialManager.createCredential(activity, createPasswordRequest)
        } catch (e: CreateCredentialException) {
            Timber.d(e)
        }
    }
}
