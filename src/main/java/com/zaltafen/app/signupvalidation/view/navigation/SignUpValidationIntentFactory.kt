/*
 * Delegates to SignupValidationActivity.buildIntent, passing context, resend and preferencesFilled
 * through unchanged, and is handed to the contract as a constructor dependency.
 */
package com.zaltafen.app.signupvalidation.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.signupvalidation.view.activity.phone.SignupValidationActivity

class SignUpValidationIntentFactory {
    fun buildIntent(
        context: Context,
        resend: Boolean,
        preferencesFilled: Boolean,
    ): Intent {
        return SignupValidationActivity.buildIntent(context, resend, preferencesFilled)
    }
}
