/*
 * Connects the sign-up preferences screen to the validation activity. navigateToValidation
 * launches the validation contract, and the activity's returned value is mapped to a SignUpResult
 * and emitted on result. The launcher is registered during construction, so the instance must
 * exist before the activity starts.
 */
package com.zaltafen.app.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.preferences.SignUpPreferencesNavigationDelegate
import com.zaltafen.signup.ui.validation.SignUpValidationContract
import com.zaltafen.signup.ui.validation.SignUpValidationParams
import com.zaltafen.signup.ui.validation.SignUpValidationResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SignUpPreferencesNavigationDelegateImpl(
    activity: ComponentActivity,
    signUpValidationContract: SignUpValidationContract
) : SignUpPreferencesNavigationDelegate {

    /**
     * Has no replay or buffer, so a result reaches only collectors active when it is emitted, and
     * emit suspends until they receive it.
     */
    override val result = MutableSharedFlow<SignUpResult>()

    private val launcher = activity.registerForActivityResult(signUpValidationContract) { result ->
        activity.lifecycleScope.launch {
            val signUpResult = when (result) {
                // Any result other than this one becomes a plain SignUpCompleted.
                SignUpValidationResult.SignUpCompletedWithSearchPreferences -> SignUpResult.SignUpCompletedWithPreferences
                else -> SignUpResult.SignUpCompleted
            }

            this@SignUpPreferencesNavigationDelegateImpl.result.emit(signUpResult)
        }
    }

    override fun navigateToValidation(preferencesFilled: Boolean) {
        launcher.launch(
            SignUpValidationParams(
                resend = false,
                preferencesFilled = preferencesFilled
            )
        )
    }
}
