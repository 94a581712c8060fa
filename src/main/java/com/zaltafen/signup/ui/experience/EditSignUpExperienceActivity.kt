/*
 * Hosts the experience editing screen and decides what happens after a save. As a sign-up step, it
 * opens the education list and passes that screen's completion codes back as its own result.
 * Otherwise it returns RESULT_OK at once. Params arrive as a parcelable extra that buildIntent
 * writes.
 */
package com.zaltafen.signup.ui.experience

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.remember
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.education.SignUpEducationListContract
import com.zaltafen.signup.ui.education.SignUpEducationListParams
import com.zaltafen.signup.ui.education.SignUpEducationListResponse
import org.koin.android.ext.android.inject

class EditSignUpExperienceActivity : BaseUiActivity() {

    /**
     * Read lazily from the extra that buildIntent stores under PARAM_KEY, so it is first touched
     * inside the compose content, once the intent is available.
     */
    private val params by lazy {
        intent?.extras?.get(PARAM_KEY) as EditSignUpExperienceParams
    }

    private val educationContract: SignUpEducationListContract by inject()
    /**
     * Registered at construction, because the activity result API requires registration before the
     * activity is started.
     */
    private val educationLauncher: ActivityResultLauncher<SignUpEducationListParams> =
        registerForActivityResult(educationContract) {
            // Only the two completion responses close this activity, each with its matching
            // SignUpResult code; any other response leaves it open on the experience screen.
            if (it == SignUpEducationListResponse.SignUpCompleted) {
                setResult(SignUpResult.SignUpCompleted.code)
                finish()
            } else if (it == SignUpEducationListResponse.SignUpCompletedWithPreferences) {
                setResult(SignUpResult.SignUpCompletedWithPreferences.code)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            // Keyed on the activity, so the same callback instance is reused across recompositions
            // instead of being rebuilt.
            val onResult = remember(this) {
                { experienceInCurrentProfile: Boolean, officialExperienceId: Int? ->
                    if (params.useAsStep) {
                        // As a step, the education list gets skipInterest from the first argument
                        // and educationCount from the second, with null sent as 0; for example
                        // (true, null) gives skipInterest true and educationCount 0.
                        educationLauncher.launch(
                            SignUpEducationListParams(
                                cvCode = params.cvCode,
                                skipInterest = experienceInCurrentProfile,
                                educationCount = officialExperienceId ?: 0
                            )
                        )
                    } else {
                        // Outside the step flow the caller only sees RESULT_OK, which the contract
                        // maps to Success.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
            EditSignUpExperienceScreen(
                params = params,
                onExperienceUpdated = onResult,
            )
        }
    }

    companion object {
        private const val PARAM_KEY = "params"

        /**
         * Pairs with the params getter: both use PARAM_KEY, so a change to the key must be made in
         * both places.
         */
        fun buildIntent(context: Context, params: EditSignUpExperienceParams): Intent {
            return Intent(context, EditSignUpExperienceActivity::class.java).apply {
                putExtra(PARAM_KEY, params)
            }
        }
    }
}
