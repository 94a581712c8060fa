/*
 * Adapts the shared EditEducationLegacyContract so that launching it opens this module's
 * EditEducationActivity, with the given EducationParams passed through unchanged.
 */
package com.zaltafen.app.cvedit.education.view

import android.content.Context
import android.content.Intent
import com.zaltafen.education.ui.education.EditEducationLegacyContract
import com.zaltafen.education.ui.education.EducationParams

class EditCvEducationLegacyContractImpl: EditEducationLegacyContract() {

	override fun createIntent(context: Context, input: EducationParams): Intent
		= EditEducationActivity.buildIntent(context, input)
}
