/*
 * Turns the education list activity's result code into a response, and subclasses supply
 * createIntent. RESULT_OK is checked first, then the two sign-up completion codes. Any other code,
 * including a cancelled one, yields Cancel, and the returned intent is never read.
 */
package com.zaltafen.signup.ui.education

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.signup.ui.SignUpResult

abstract class SignUpEducationListContract
    : ActivityResultContract<SignUpEducationListParams, SignUpEducationListResponse>() {

    override fun parseResult(resultCode: Int, intent: Intent?): SignUpEducationListResponse =
        if (resultCode == Activity.RESULT_OK) {
            SignUpEducationListResponse.Success
        } else if (resultCode == SignUpResult.SignUpCompleted.code) {
            SignUpEducationListResponse.SignUpCompleted
        } else if (resultCode == SignUpResult.SignUpCompletedWithPreferences.code) {
            SignUpEducationListResponse.SignUpCompletedWithPreferences
        } else {
            SignUpEducationListResponse.Cancel
        }
}
