/*
 * Adapts the sign-up validation screen to an activity-result contract. createIntent passes the
 * params' resend and preferencesFilled flags to the intent factory, and parseResult reduces the
 * result code to one of two SignUpValidationResult values.
 */
package com.zaltafen.app.signupvalidation.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.validation.SignUpValidationContract
import com.zaltafen.signup.ui.validation.SignUpValidationParams
import com.zaltafen.signup.ui.validation.SignUpValidationResult

class SignUpValidationContractImpl(
    private val signUpValidationIntentFactory: SignUpValidationIntentFactory
) : SignUpValidationContract() {

    override fun createIntent(context: Context, input: SignUpValidationParams): Intent {
        return signUpValidationIntentFactory.buildIntent(
            context = context,
            resend = input.resend,
            preferencesFilled = input.preferencesFilled
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SignUpValidationResult {
        // Only a code equal to SignUpCompletedWithPreferences.code gives the search-preferences
        // result; any other code maps to SignUpCompleted, and the returned intent is never read.
        return if (resultCode == SignUpResult.SignUpCompletedWithPreferences.code) {
            SignUpValidationResult.SignUpCompletedWithSearchPreferences
        } else {
            SignUpValidationResult.SignUpCompleted
        }
    }
}
