/*
 * Defines how the sign-up flow launches experience editing and reads its outcome: with saved
 * experiences it opens the list screen, otherwise it opens the add form directly, and result codes
 * map to a three-value response.
 */
package com.zaltafen.signup.ui.experience

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.experience.list.SignUpExperienceListActivity

class SignUpExperienceListContract : ActivityResultContract<SignUpExperienceListParams, SignUpExperienceListResponse>() {

    override fun createIntent(context: Context, input: SignUpExperienceListParams): Intent =
        if (input.experiencesCount > 0) buildExperienceListIntent(context, input)
        else buildExperienceFormIntent(context, input)

    private fun buildExperienceListIntent(context: Context, input: SignUpExperienceListParams): Intent =
        SignUpExperienceListActivity.buildIntent(context, input)

    private fun buildExperienceFormIntent(context: Context, input: SignUpExperienceListParams): Intent =
        EditSignUpExperienceActivity.buildIntent(context, EditSignUpExperienceParams.Add(true, input.cvCode))

    override fun parseResult(resultCode: Int, intent: Intent?): SignUpExperienceListResponse =
        when (resultCode) {
            SignUpResult.SignUpCompleted.code -> SignUpExperienceListResponse.SignUpCompleted
            SignUpResult.SignUpCompletedWithPreferences.code -> SignUpExperienceListResponse.SignUpCompletedWithPreferences
            else -> SignUpExperienceListResponse.Cancel
        }
}
