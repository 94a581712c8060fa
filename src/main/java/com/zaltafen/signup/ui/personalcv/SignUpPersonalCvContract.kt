/*
 * Starts the personal CV activity for a given CV code and turns its result code back into a
 * response. Any code other than the two completion codes, including the default when the activity
 * finishes without setting one, becomes Cancel.
 */
package com.zaltafen.signup.ui.personalcv

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.signup.ui.SignUpResult

class SignUpPersonalCvContract : ActivityResultContract<String, SignUpPersonalCvResponse>() {

    override fun createIntent(context: Context, input: String): Intent {
        return SignUpPersonalCvActivity.buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SignUpPersonalCvResponse {
        return when {
            resultCode == SignUpResult.SignUpCompleted.code -> SignUpPersonalCvResponse.SignUpCompleted
            resultCode == SignUpResult.SignUpCompletedWithPreferences.code -> SignUpPersonalCvResponse.SignUpCompletedWithPreferences
            else -> SignUpPersonalCvResponse.Cancel
        }
    }
}
