/*
 * Picks which screen opens for the sign-up education step when this activity result contract
 * builds its intent. The feature flags decide the screen, checked in order.
 */
package com.zaltafen.app.signupstudies.view.activity.phone

import android.content.Context
import android.content.Intent
import com.zaltafen.app.cvedit.education.view.EditEducationLegacyActivity
import com.zaltafen.education.ui.EducationParams
import com.zaltafen.signup.ui.SignUpNewFlowFeatureFlag
import com.zaltafen.signup.ui.education.SignUpEducationListActivity
import com.zaltafen.signup.ui.education.SignUpEducationListContract
import com.zaltafen.signup.ui.education.SignUpEducationListParams

class SignUpEducationListContractImpl(
	private val signUpNewFlowFeatureFlag: SignUpNewFlowFeatureFlag
) : SignUpEducationListContract() {

	override fun createIntent(context: Context, input: SignUpEducationListParams): Intent {
		return when {
			// Order matters: the list screen is chosen only when it is enabled and the user has at
			// least one education, so a count of 0 falls through; for example, with the list
			// disabled and the form enabled, the legacy edit form opens.
			signUpNewFlowFeatureFlag.isEducationListScreenEnabled && input.educationCount > 0 ->
				SignUpEducationListActivity.buildIntent(context, input)
			signUpNewFlowFeatureFlag.isEducationFormScreenEnabled ->
				EditEducationLegacyActivity.buildIntent(context, EducationParams.SignUpStep(input.skipInterest))
			else ->
				SignupStudiesActivity.buildIntent(context, input.cvCode, input.skipInterest)
		}
	}

}
