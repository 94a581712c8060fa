/*
 * Connects the sign-up experience list to two other screens through Activity Result launchers and
 * turns their results into shared-flow events. Add and edit both go through one launcher, and a
 * Success response emits on resultUpdated. navigateToNext opens the education list, and its two
 * completion responses become SignUpResult values on resultSuccess. Both launchers are registered
 * at construction, so this object must be created before the activity reaches STARTED.
 */
package com.zaltafen.app.signupexperienceslist.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.education.SignUpEducationListContract
import com.zaltafen.signup.ui.education.SignUpEducationListParams
import com.zaltafen.signup.ui.education.SignUpEducationListResponse
import com.zaltafen.signup.ui.experience.EditSignUpExperienceContract
import com.zaltafen.signup.ui.experience.EditSignUpExperienceParams
import com.zaltafen.signup.ui.experience.EditSignUpExperienceResponse
import com.zaltafen.signup.ui.experience.SignUpExperienceNavigationDelegate
import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SignUpExperienceNavigationDelegateImpl(
    activity: ComponentActivity,
    editSignUpExperienceContract: EditSignUpExperienceContract,
    signUpEducationListContract: SignUpEducationListContract,
) : SignUpExperienceNavigationDelegate {

    /**
     * These flows have no replay or buffer, so an event emitted while nothing is collecting is
     * dropped.
     */
    override val resultUpdated = MutableSharedFlow<Unit>()
    override val resultSuccess = MutableSharedFlow<SignUpResult>()

    /**
     * registerForActivityResult only works before the activity is started, which is why the
     * launchers are fields set up at construction rather than in the navigate methods.
     */
    private val editSignUpExperienceLauncher = activity.registerForActivityResult(editSignUpExperienceContract) { response ->
        activity.lifecycleScope.launch {
            // Any response other than Success returns without emitting, so the list is not told to
            // refresh.
            if (response is EditSignUpExperienceResponse.Success) {
                resultUpdated.emit(Unit)
            }
        }
    }

    private val signUpEducationListLauncher = activity.registerForActivityResult(signUpEducationListContract) { result ->
        activity.lifecycleScope.launch {
            // Each of the two completion responses maps one-to-one to the SignUpResult of the same
            // name.
            when (result) {
                SignUpEducationListResponse.SignUpCompleted -> resultSuccess.emit(SignUpResult.SignUpCompleted)
                SignUpEducationListResponse.SignUpCompletedWithPreferences -> resultSuccess.emit(SignUpResult.SignUpCompletedWithPreferences)
            }
        }
    }

    override fun navigateToNext(cvCode: String, skipInterest: Boolean, educationCount: Int) {
        signUpEducationListLauncher.launch(SignUpEducationListParams(cvCode, skipInterest, educationCount))
    }

    override fun navigateToAdd(cvCode: String) {
        // Both add and edit pass useAsStep = false, even though they are launched from the
        // sign-up flow.
        editSignUpExperienceLauncher.launch(EditSignUpExperienceParams.Add(useAsStep = false, cvCode))
    }

    override fun navigateToEdit(cvCode: String, experience: SignUpExperienceItem.SignUpExperience) {
        editSignUpExperienceLauncher.launch(EditSignUpExperienceParams.Edit(useAsStep = false, cvCode, experience))
    }
}
