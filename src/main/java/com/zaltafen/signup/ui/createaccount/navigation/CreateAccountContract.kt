/*
 * Activity-result contract that launches the create-account activity with no input and turns its
 * result code into a CreateAccountResult. The two sign-up completion codes map to their matching
 * values, and any other code becomes Cancel.
 */
package com.zaltafen.signup.ui.createaccount.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.createaccount.CreateAccountActivity

/**
 * @suppress
 */
class CreateAccountContract : ActivityResultContract<Unit, CreateAccountResult>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return CreateAccountActivity.buildIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CreateAccountResult {
        // Only the result code is read, and the returned intent is ignored.
        return when (resultCode) {
            SignUpResult.SignUpCompleted.code -> CreateAccountResult.SignUpCompleted
            SignUpResult.SignUpCompletedWithPreferences.code -> CreateAccountResult.SignUpCompletedWithPreferences
            else -> CreateAccountResult.Cancel
        }
    }
}
