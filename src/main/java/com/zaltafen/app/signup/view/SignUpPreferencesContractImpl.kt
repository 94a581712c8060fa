/*
 * Contract for the preferences step. It takes no input and maps the activity's result code to one
 * of three outcomes.
 */
package com.zaltafen.app.signup.view

import android.content.Context
import android.content.Intent

import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.preferences.SignUpPreferencesActivity
import com.zaltafen.signup.ui.preferences.SignUpPreferencesContract
import com.zaltafen.signup.ui.preferences.SignUpPreferencesResult

class SignUpPreferencesContractImpl : SignUpPreferencesContract() {
    override fun createIntent(context: Context, input: Unit): Intent =
        SignUpPreferencesActivity.buildIntent(context)

    /**
     * Only the two completion codes are recognised. Any other code maps to Cancel, and the
     * returned intent is never read.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = when (resultCode) {
        SignUpResult.SignUpCompleted.code -> SignUpPreferencesResult.SignUpCompleted
        SignUpResult.SignUpCompletedWithPreferences.code -> SignUpPreferencesResult.SignUpCompletedWithSearchPreferences
        else -> SignUpPreferencesResult.Cancel
    }
}
