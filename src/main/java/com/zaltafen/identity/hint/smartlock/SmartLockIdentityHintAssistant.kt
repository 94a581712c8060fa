/*
 * Shows the Google credential hint picker and turns the chosen account into an IdentityHint for
 * the caller. requestHints builds a hint request, registers an activity-result launcher on the
 * given activity, then launches the picker's intent sender. The result callback parses the
 * returned Credential, or reports null. The callback therefore runs later, after the picker
 * closes, rather than before requestHints returns.
 */
package com.zaltafen.identity.hint.smartlock

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.zaltafen.identity.hint.IdentityHint
import com.zaltafen.identity.hint.IdentityHintAssistant

import timber.log.Timber

class SmartLockIdentityHintAssistant : IdentityHintAssistant {

    override fun requestHints(
        activity: ComponentActivity,
        onCredentialsReceived: (IdentityHint?) -> Unit
    ) {

        val googleCredentialsClient = Credentials.getClient(activity)
        val googleHintRequest = createHintRequest()
        val intentSender = googleCredentialsClient.getHintPickerIntent(googleHintRequest)

        // The callback receives null for any result that is not RESULT_OK or that carries no data
        // intent, as when the user cancels the picker.
        val launcher = activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                onCredentialsReceived(parseResult(result.data!!))
            } else {
                Timber.w("Could not read SmartLock hint")
                onCredentialsReceived(null)
            }
        }

        // If no activity can handle the sender, only an error is logged and onCredentialsReceived
        // is not called.
        try {
            launcher.launch(IntentSenderRequest.Builder(intentSender.intentSender).build())
        } catch (e: ActivityNotFoundException) {
            Timber.e("Activity not found when launching Smart Lock")
        }
    }

    /**
     * Asks for email-address identifiers with a cancel button shown, limiting hints to the single
     * account type passed to setAccountTypes.
     */
    private fun createHintRequest() = HintRequest.Builder()
        .setHintPickerConfig(
            CredentialPickerConfig.Builder()
                .setShowCancelButton(true)
                .setPrompt(1)
                .build()
        )
        .setEmailAddressIdentifierSupported(true)
        .setAccountTypes("https://accounts.google.com")
        .build()

    private fun parseResult(data: Intent): IdentityHint {
        val googleCredential =
            data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)!!
        return buildIdentityHint(googleCredential)
    }

    /**
     * The second IdentityHint argument is true when the credential carries no ID tokens, and false
     * when it has at least one.
     */
    private fun buildIdentityHint(googleCredential: Credential): IdentityHint {
        return IdentityHint(
            googleCredential.id,
            googleCredential.idTokens.isEmpty()
        )
    }
}
