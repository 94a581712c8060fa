/*
 * Maps the signup-preferences launch to either the new or the legacy screen, depending on a
 * feature flag read on each launch. It also turns the screen's result code into a
 * SignUpPreferencesResult.
 */
package com.zaltafen.app.signuppreferences.view

import android.content.Context
import android.content.Intent
import com.zaltafen.app.signuppreferences.view.activity.phone.SignupPreferencesLegacyActivity
import com.zaltafen.signup.ui.SignUpPreferencesFeatureFlag
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.preferences.SignUpPreferencesActivity
import com.zaltafen.signup.ui.preferences.SignUpPreferencesContract
import com.zaltafen.signup.ui.preferences.SignUpPreferencesResult

class SignUpPreferencesContractImpl(
        private val signUpPreferencesFeatureFlag: SignUpPreferencesFeatureFlag
) : SignUpPreferencesContract() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return if (signUpPreferencesFeatureFlag.isEnabled()) {
            SignUpPreferencesActivity.buildIntent(context)
        } else {
            // The legacy screen is started with a bare intent carrying no extras.
            Intent(context, SignupPreferencesLegacyActivity::class.java)
        }
    }

    /**
     * Only the result code is checked and the intent is ignored. SignUpCompleted is tested first,
     * then SignUpCompletedWithPreferences. For example, a code equal to
     * SignUpCompletedWithPreferences.code yields SignUpCompletedWithSearchPreferences, while any
     * other code, including a cancelled screen, yields Cancel.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SignUpPreferencesResult {
        return if (resultCode == SignUpResult.SignUpCompleted.code) {
            SignUpPreferencesResult.SignUpCompleted
        } else if (resultCode == SignUpResult.SignUpCompletedWithPreferences.code) {
            SignUpPreferencesResult.SignUpCompletedWithSearchPreferences
        } else {
            SignUpPreferencesResult.Cancel
        }
    }

}
