/*
 * Chooses the screen after the personal-data step of sign-up from a flag on the selected country,
 * and forwards that screen's completion to resultSuccess as a SignUpResult. Both launchers are
 * registered in the constructor, so this object must be built before the activity reaches STARTED.
 * Each callback emits through the activity's lifecycleScope because emit suspends.
 */
package com.zaltafen.app.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.experience.SignUpExperienceListContract
import com.zaltafen.signup.ui.experience.SignUpExperienceListParams
import com.zaltafen.signup.ui.experience.SignUpExperienceListResponse
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataNavigationDelegate
import com.zaltafen.signup.ui.personalcv.SignUpPersonalCvContract
import com.zaltafen.signup.ui.personalcv.SignUpPersonalCvResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SignUpPersonalDataNavigationDelegateImpl(
    activity: ComponentActivity,
    signUpPersonalCvContract: SignUpPersonalCvContract,
    signUpExperienceListContract: SignUpExperienceListContract,
    private val countryDataSource: CountryDataSource
) : SignUpPersonalDataNavigationDelegate {

    /**
     * There is no replay: emissions made while no collector is active are lost.
     */
    override val resultSuccess = MutableSharedFlow<SignUpResult>()

    private val personalCvLauncher = activity.registerForActivityResult(
        contract = signUpPersonalCvContract
    ) { response ->
        activity.lifecycleScope.launch {
            // Only the two completion responses emit, and the early returns keep the checks
            // exclusive. Any other response emits nothing.
            if (response == SignUpPersonalCvResponse.SignUpCompleted) {
                resultSuccess.emit(SignUpResult.SignUpCompleted)
                return@launch
            }
            if (response == SignUpPersonalCvResponse.SignUpCompletedWithPreferences) {
                resultSuccess.emit(SignUpResult.SignUpCompletedWithPreferences)
                return@launch
            }
        }
    }

    private val experiencesLauncher = activity.registerForActivityResult(
        contract = signUpExperienceListContract
    ) { response ->
        activity.lifecycleScope.launch {
            // This maps responses the same way as the CV callback: each of the two completion
            // values has its own SignUpResult, and anything else is ignored.
            if (response == SignUpExperienceListResponse.SignUpCompleted) {
                resultSuccess.emit(SignUpResult.SignUpCompleted)
                return@launch
            }
            if (response == SignUpExperienceListResponse.SignUpCompletedWithPreferences) {
                resultSuccess.emit(SignUpResult.SignUpCompletedWithPreferences)
                return@launch
            }
        }
    }

    override fun navigateToNext(cvCode: String, experiencesCount: Int) {
        // The country flag decides the route. If it is true, the CV screen gets only cvCode. If it
        // is false, the experience list gets both values, for example ("abc", 3).
        val personalCvOnSignup = countryDataSource.requireCountrySelected().personalCvOnSignup
        if (personalCvOnSignup) {
            personalCvLauncher.launch(cvCode)
        } else {
            experiencesLauncher.launch(SignUpExperienceListParams(cvCode, experiencesCount))
        }
    }
}
