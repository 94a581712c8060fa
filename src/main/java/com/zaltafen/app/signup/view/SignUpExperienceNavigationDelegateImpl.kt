/*
 * Connects the sign-up experience screen to its next destinations through Activity Result
 * launchers and reports the returned results as shared-flow events. Add and edit requests go to
 * the experience editor, and its success is emitted on resultUpdated. Moving on goes to the
 * education step, and its completion responses are emitted on resultSuccess.
 */
package com.zaltafen.app.signup.view

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope

import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.education.SignUpEducationListContract
import com.zaltafen.signup.ui.education.SignUpEducationListParams
import com.zaltafen.signup.ui.education.SignUpEducationListResponse
import com.zaltafen.signup.ui.experience.EditSignUpExperienceContract
import com.zaltafen.signup.ui.experience.EditSignUpExperienceParams
import com.zaltafen.signup.ui.experience.EditSignUpExperienceResponse
import com.zaltafen.signup.ui.experience.SignUpExperienceNavigationDelegate
import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem.SignUpExperience

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SignUpExperienceNavigationDelegateImpl(
    activity: ComponentActivity,
    editSignUpExperienceContract: EditSignUpExperienceContract,
    signUpEducationListContract: SignUpEducationListContract
) : SignUpExperienceNavigationDelegate {

    /**
     * Created with no replay, so an emission made while nothing collects is lost.
     */
    override val resultUpdated = MutableSharedFlow<Unit>()

    override val resultSuccess = MutableSharedFlow<SignUpResult>()

    /**
     * Registration happens in the property initializer, so the delegate has to be constructed
     * while the activity can still register, before it reaches STARTED.
     */
    private val editSignUpExperienceLauncher: ActivityResultLauncher<EditSignUpExperienceParams> =
        activity.registerForActivityResult(editSignUpExperienceContract) { response ->
            activity.lifecycleScope.launch {
                // Only Success signals a change; a cancel or any other response leaves listeners
                // untouched.
                when (response) {
                    is EditSignUpExperienceResponse.Success -> resultUpdated.emit(Unit)
                    else -> Unit
                }
            }
        }

    private val signUpEducationListLauncher: ActivityResultLauncher<SignUpEducationListParams> =
        activity.registerForActivityResult(signUpEducationListContract) { response ->
            activity.lifecycleScope.launch {
                when (response) {
                    // Each completion response maps to the SignUpResult of the same name; other
                    // responses emit nothing.
                    SignUpEducationListResponse.SignUpCompleted ->
                        resultSuccess.emit(SignUpResult.SignUpCompleted)
                    SignUpEducationListResponse.SignUpCompletedWithPreferences ->
                        resultSuccess.emit(
                            SignUpResult.SignUpCompletedWithPreferences
                        )
                    else -> Unit
                }
            }
        }

    override fun navigateToNext(
        cvCode: String,
        skipInterest: Boolean,
        educationCount: Int
    ) {
        // educationCount travels with the params, letting a contract such as
        // SignUpEducationContractImpl pick the list or the form.
        signUpEducationListLauncher.launch(
            SignUpEducationListParams(
                cvCode = cvCode,
                skipInterest = skipInterest,
                educationCount = educationCount
            )
        )
    }

    override fun navigateToAdd(cvCode: String) {
        editSignUpExperienceLauncher.launch(
            EditSignUpExperienceParams.Add(
                useAsStep = false,
                cvCode = cvCode
            )
        )
    }

    override fun navigateToEdit(
        cvCode: String,
        experience: SignUpExperience
    ) {
        editSignUpExperienceLauncher.launch(
            EditSignUpExperienceParams.Edit(
                useAsStep = false,
                cvCode = cvCode,
                experience = experience
            )
        )
    }
}
