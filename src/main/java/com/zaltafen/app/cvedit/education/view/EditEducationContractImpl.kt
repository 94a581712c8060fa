package com.zaltafen.app.cvedit.education.view

import android.content.Context
import android.content.Intent
import com.zaltafen.education.ui.EditEducationActivity
import com.zaltafen.education.ui.EditEducationComposeFeatureFlag
import com.zaltafen.education.ui.EditEducationContract
import com.zaltafen.education.ui.EducationParams

class EditEducationContractImpl(
    private val editEducationComposeFeatureFlag: EditEducationComposeFeatureFlag
) : EditEducationContract() {

    /**
     * The flag is read each time an intent is built, so every launch follows its current value.
     */
    override fun createIntent(context: Context, input: EducationParams): Intent =
        if (editEducationComposeFeatureFlag.isEnabled()) {
            EditEducationActivity.buildIntent(context, input)
        } else {
            EditEducationLegacyActivity.buildIntent(context, input)
        }
}
