/*
 * Lets callers start the login screen through the Activity Result API and receive a LoginResult.
 * The injected LoginIntentFactory builds the intent, and only the result code decides the outcome.
 */
package com.zaltafen.login.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class LoginActivityResultContract(private val loginIntentFactory: LoginIntentFactory): ActivityResultContract<Bundle?, LoginResult>() {

    /**
     * The Bundle input is ignored, so any launch argument has no effect on the intent.
     */
    override fun createIntent(context: Context, input: Bundle?): Intent = loginIntentFactory.buildIntent(context)

    override fun parseResult(resultCode: Int, intent: Intent?): LoginResult {
        return when (resultCode) {
            // Every code other than RESULT_OK, including RESULT_CANCELED, becomes Cancel. The
            // returned intent is never read.
            Activity.RESULT_OK -> LoginResult.Success
            else -> LoginResult.Cancel
        }
    }
}
