/*
 * Opens the system account picker, limited to the "com.google" account type, and passes the chosen
 * account name to the callback as a validated hint. Each call registers a fresh result launcher
 * and launches it at once. The callback gets null when the result is not OK or carries no account
 * name.
 */
package com.zaltafen.identity.hint.accountmanager

import android.accounts.AccountManager
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.zaltafen.identity.hint.IdentityHint
import com.zaltafen.identity.hint.IdentityHintAssistant
import timber.log.Timber

class AccountManagerIdentityHintAssistant : IdentityHintAssistant {

    override fun requestHints(
        activity: ComponentActivity,
        onCredentialsReceived: (IdentityHint?) -> Unit
    ) {
        val intent = AccountManager.newChooseAccountIntent(
            null,
            null,
            arrayOf("com.google"),
            null,
            null,
            arrayOf(),
            null
        )

        // registerForActivityResult must run before the activity is started, so requestHints has
        // to be called early, such as during onCreate.
        val resultLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val returnData = result.data
                val email = returnData?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                if (result.resultCode == Activity.RESULT_OK && email != null) {
                    onCredentialsReceived(IdentityHint(email, true))
                } else {
                    Timber.w("Could not read AccountManager hint")
                    onCredentialsReceived(null)
                }
            }

        // If no activity handles the intent, only an error is logged and the callback is never
        // invoked.
        try {
            resultLauncher.launch(intent)
        } catch (_: ActivityNotFoundException) {
            Timber.e("Activity not found when launching Choose Account Intent")
        }
    }
}
