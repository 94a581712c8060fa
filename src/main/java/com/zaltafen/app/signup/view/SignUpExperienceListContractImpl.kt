/*
 * Activity-result contract for the experience step. It picks the screen to launch from how many
 * experiences the caller already has.
 */
package com.zaltafen.app.signup.view

import android.content.Context
import android.content.Intent

import com.zaltafen.signup.ui.experience.EditSignUpExperienceActivity
import com.zaltafen.signup.ui.experience.EditSignUpExperienceParams
import com.zaltafen.signup.ui.experience.SignUpExperienceListContract
import com.zaltafen.signup.ui.experience.SignUpExperienceListParams
import com.zaltafen.signup.ui.experience.list.SignUpExperienceListActivity

class SignUpExperienceListContractImpl : SignUpExperienceListContract() {
    /**
     * A positive count opens the list screen. Zero or a negative count goes straight to the add
     * form, so experiencesCount = 0 never shows an empty list.
     */
    override fun createIntent(context: Context, input: SignUpExperienceListParams): Intent =
        if (input.experiencesCount > 0) buildExperienceListIntent(context, input)
        else buildExperienceFormIntent(context, input)

    private fun buildExperienceListIntent(context: Context, input: SignUpExperienceListParams): Intent =
        SignUpExperienceListActivity.buildIntent(context, input)

    /**
     * Only cvCode is carried over from the list params, and the Add form is always opened with
     * useAsStep = true.
     */
    private fun buildExperienceFormIntent(context: Context, input: SignUpExperienceListParams): Intent =
        EditSignUpExperienceActivity.buildIntent(
            context,
            EditSignUpExperienceParams.Add(
                useAsStep = true,
                cvCode = input.cvCode
            )
        )
}
