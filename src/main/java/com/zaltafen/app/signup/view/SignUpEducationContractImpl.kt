/*
 * Chooses which screen the sign-up education step opens: the existing education list, or the
 * education edit form when there is no education yet.
 */
package com.zaltafen.app.signup.view

import android.content.Context
import android.content.Intent

import com.zaltafen.app.cvedit.education.view.EditEducationLegacyActivity
import com.zaltafen.education.ui.EducationParams
import com.zaltafen.signup.ui.education.SignUpEducationListActivity
import com.zaltafen.signup.ui.education.SignUpEducationListContract
import com.zaltafen.signup.ui.education.SignUpEducationListParams

class SignUpEducationContractImpl :
    SignUpEducationListContract()
{

    override fun createIntent(context: Context, input: SignUpEducationListParams): Intent {
        // A count of 3 opens the list; 0, or any negative value, goes to the form instead.
        return if (input.educationCount > 0) {
            buildEducationListIntent(context, input)
        } else {
            buildEducationFormIntent(context, input)
        }
    }

    private fun buildEducationListIntent(context: Context, input: SignUpEducationListParams): Intent {
        return SignUpEducationListActivity.buildIntent(context, input)
    }

    private fun buildEducationFormIntent(context: Context, input: SignUpEducationListParams): Intent {
        // Only skipInterest is passed on to the form; cvCode and educationCount are dropped.
        return EditEducationLegacyActivity.buildIntent(
            context,
            EducationParams.SignUpStep(input.skipInterest)
        )
    }
}
