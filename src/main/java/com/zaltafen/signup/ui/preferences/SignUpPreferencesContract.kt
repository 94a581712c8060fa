/*
 * Lets a caller launch the preferences activity without input and read its outcome as a
 * SignUpPreferencesResult.
 */
package com.zaltafen.signup.ui.preferences

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.signup.ui.SignUpResult

class SignUpPreferencesContract : ActivityResultContract<Unit, SignUpPreferencesResult>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        SignUpPreferencesActivity.buildIntent(context)

    /**
     * Only the two SignUpResult codes map to completions. Any other result code becomes Cancel,
     * and the returned intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SignUpPreferencesResult = when (resultCode) {
        SignUpResult.SignUpCompleted.code -> SignUpPreferencesResult.SignUpCompleted
        SignUpResult.SignUpCompletedWithPreferences.code -> SignUpPreferencesResult.SignUpCompletedWithSearchPreferences
        else -> SignUpPreferencesResult.Cancel
    }
}
