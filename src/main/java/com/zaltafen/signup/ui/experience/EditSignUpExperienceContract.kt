/*
 * Gives callers a typed way to launch the experience activity: the input params become the intent
 * through buildIntent, and the result code is reduced to one of two outcomes.
 */
package com.zaltafen.signup.ui.experience

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class EditSignUpExperienceContract : ActivityResultContract<EditSignUpExperienceParams, EditSignUpExperienceResponse>() {
    override fun createIntent(context: Context, input: EditSignUpExperienceParams): Intent {
        return EditSignUpExperienceActivity.buildIntent(context, input)
    }

    /**
     * Only RESULT_CANCELED gives Cancel; RESULT_OK and the SignUpResult completion codes all
     * become Success, and the returned intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): EditSignUpExperienceResponse {
        return when (resultCode) {
            Activity.RESULT_CANCELED -> EditSignUpExperienceResponse.Cancel
            else -> EditSignUpExperienceResponse.Success
        }
    }
}
