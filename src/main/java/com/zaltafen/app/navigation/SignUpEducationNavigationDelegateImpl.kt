/*
 * Opens the screen that follows the education step of sign-up and turns that screen's result into
 * a SignUpResult on resultSuccess. navigateToNext picks one of two launchers. Both launchers are
 * registered in the constructor, so this object must be built before the activity reaches STARTED.
 * Each callback emits through the activity's lifecycleScope because emit suspends.
 */
package com.zaltafen.app.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.education.SignUpEducationNavigationDelegate
import com.zaltafen.signup.ui.preferences.SignUpPreferencesContract
import com.zaltafen.signup.ui.preferences.SignUpPreferencesResult
import com.zaltafen.signup.ui.validation.SignUpValidationContract
import com.zaltafen.signup.ui.validation.SignUpValidationParams
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SignUpEducationNavigationDelegateImpl(
    activity: ComponentActivity,
    signUpPreferencesContract: SignUpPreferencesContract,
    validationContract: SignUpValidationContract
) : SignUpEducationNavigationDelegate {

    /**
     * There is no replay, so a result emitted while nothing collects is lost.
     */
    override val resultSuccess = MutableSharedFlow<SignUpResult>()

    private val validationLauncher = activity.registerForActivityResult(
        contract = validationContract
    ) {
        // The returned value is not inspected: any return from the validation screen emits
        // SignUpCompleted.
        activity.lifecycleScope.launch {
            resultSuccess.emit(SignUpResult.SignUpCompleted)
        }
    }

    private val signUpPreferencesLauncher = activity.registerForActivityResult(
        contract = signUpPreferencesContract
    ) { response ->
        activity.lifecycleScope.launch {
            when (response) {
                SignUpPreferencesResult.SignUpCompleted -> resultSuccess
                    .emit(SignUpResult.SignUpCompleted)
                SignUpPreferencesResult.SignUpCompletedWithSearchPreferences -> resultSuccess
                    .emit(SignUpResult.SignUpCompletedWithPreferences)
                // Cancel emits nothing, so the user stays on the education step.
                SignUpPreferencesResult.Cancel -> { }
            }
        }
    }

    override fun navigateToNext(skipInterest: Boolean) {
        when {
            // Skipping interests goes straight to validation with both flags false; otherwise the
            // preferences screen opens.
            skipInterest -> validationLauncher.launch(SignUpValidationParams(false, false))
            else -> signUpPreferencesLauncher.launch(Unit)
        }
    }
}
