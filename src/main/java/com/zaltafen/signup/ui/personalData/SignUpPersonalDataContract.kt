/*
 * Wraps the personal-data sign-up screen as an activity-result contract. The launch parameters
 * become an intent built by the activity, and the returned result code maps back to one of three
 * outcomes.
 */
package com.zaltafen.signup.ui.personalData

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zaltafen.signup.ui.SignUpResult

class SignUpPersonalDataContract :
    ActivityResultContract<SignUpPersonalDataParams, SignUpPersonalDataResult>() {

    override fun createIntent(
        context: Context,
        input: SignUpPersonalDataParams
    ): Intent =
        SignUpPersonalDataActivity.buildIntent(context, input)

    /**
     * Only the result code is read and the intent is ignored. Any code other than the two
     * completion codes yields Cancel.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): SignUpPersonalDataResult =
        when (resultCode) {
            SignUpResult.SignUpCompleted.code -> SignUpPersonalDataResult.SignUpCompleted
            SignUpResult.SignUpCompletedWithPreferences.code -> SignUpPersonalDataResult.SignUpCompletedWithPreferences
            else -> SignUpPersonalDataResult.Cancel
        }
}
