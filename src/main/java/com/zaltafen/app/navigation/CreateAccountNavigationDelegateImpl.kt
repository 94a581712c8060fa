/*
 * Opens the sign-up personal-data screen and the login screen from an activity, and turns the
 * personal-data screen's result into a SignUpResult on a shared flow that callers collect. Both
 * launchers are registered with the activity while this object is constructed. AndroidX requires
 * that registration to happen before the activity reaches STARTED, so the object must be created
 * early in the activity's lifecycle.
 */
package com.zaltafen.app.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.zaltafen.login.navigation.LoginActivityResultContract
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.createaccount.CreateAccountNavigationDelegate
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataContract
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataParams
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CreateAccountNavigationDelegateImpl(
    activity: ComponentActivity,
    signUpPersonalDataContract: SignUpPersonalDataContract,
    loginContract: LoginActivityResultContract,
) : CreateAccountNavigationDelegate {
    /**
     * A MutableSharedFlow with default settings has no replay and no buffer, so a result emitted
     * while nobody is collecting is lost.
     */
    override val signUpPersonalDataResult = MutableSharedFlow<SignUpResult>()

    private val signUpPersonalDataLauncher = activity.registerForActivityResult(
        contract = signUpPersonalDataContract,
        callback = {
            activity.lifecycleScope.launch {
                // Only SignUpCompletedWithPreferences keeps its own meaning; any other value the
                // contract returns is reported as SignUpCompleted.
                if (it == SignUpPersonalDataResult.SignUpCompletedWithPreferences) {
                    signUpPersonalDataResult.emit(SignUpResult.SignUpCompletedWithPreferences)
                } else {
                    signUpPersonalDataResult.emit(SignUpResult.SignUpCompleted)
                }
            }
        }
    )

    private val loginLauncher = activity.registerForActivityResult(
        contract = loginContract,
        callback = {
            // NOT IMPLEMENTED
        }
    )

    override fun navigateToPersonalData(cvCode: String) {
        signUpPersonalDataLauncher.launch(SignUpPersonalDataParams(cvCode))
    }

    override fun navigateToLogin() {
        loginLauncher.launch(null)
    }
}
