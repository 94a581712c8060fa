/*
 * Hosts the personal CV step of sign-up. The CV code arrives as an intent extra written by
 * buildIntent. The composed screen receives that code together with a callback that opens the
 * experience list step. When that step reports completion, with or without preferences, the
 * matching SignUpResult code is set and this activity finishes; any other response leaves it on
 * screen.
 */
package com.zaltafen.signup.ui.personalcv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.remember
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.experience.SignUpExperienceListContract
import com.zaltafen.signup.ui.experience.SignUpExperienceListParams
import com.zaltafen.signup.ui.experience.SignUpExperienceListResponse
import org.koin.android.ext.android.inject

internal class SignUpPersonalCvActivity : BaseUiActivity() {

    /**
     * Read lazily on first use, so the activity must be started through buildIntent, because a
     * missing extra makes the cast throw.
     */
    private val cvCode: String by lazy {
        intent?.extras?.get(INTENT_SIGNUP_PERSONAL_CV_CODE) as String
    }

    private val signUpExperienceListContract: SignUpExperienceListContract by inject()
    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as the
     * result API requires; this also resolves the injected contract at construction.
     */
    private val signUpExperienceListLauncher: ActivityResultLauncher<SignUpExperienceListParams> =
        registerForActivityResult(signUpExperienceListContract) { response ->
            if (response == SignUpExperienceListResponse.SignUpCompleted) {
                setResult(SignUpResult.SignUpCompleted.code)
                finish()
            } else if (response == SignUpExperienceListResponse.SignUpCompletedWithPreferences) {
                setResult(SignUpResult.SignUpCompletedWithPreferences.code)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setZaltafenContent {
            SignUpPersonalCvScreen(
                cvCode = cvCode,
                navigateToNext = remember(this) {
                    {
                            // Remembered so that recompositions reuse one lambda instead of
                            // building a new one each time.
                            cvCode: String, experiencesCount: Int ->
                        signUpExperienceListLauncher.launch(SignUpExperienceListParams(cvCode, experiencesCount))
                    }
                },
            )
        }
    }

    companion object {
        private const val INTENT_SIGNUP_PERSONAL_CV_CODE = "cv_code"

        fun buildIntent(context: Context, cvCode: String) =
            Intent(context, SignUpPersonalCvActivity::class.java).apply {
                putExtra(INTENT_SIGNUP_PERSONAL_CV_CODE, cvCode)
            }
    }
}
