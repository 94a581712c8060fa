/*
 * Builds Intents for EditEducationLegacyActivity with CV as the event origin, either to edit the
 * education entry with the given id or to add a new one.
 */
package com.zaltafen.app.cvedit.education.view.activity.phone

import android.content.Context
import android.content.Intent
import com.zaltafen.app.cvedit.education.view.EditEducationLegacyActivity
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.education.ui.EducationParams

class EditCvEducationIntentFactory() {

    fun buildIntentForEdit(context: Context, educationId: Long): Intent{
        return EditEducationLegacyActivity.buildIntent(context, EducationParams.Edit(EventOrigin.CV, educationId))
    }

    fun buildIntentForAdd(context: Context): Intent{
        return EditEducationLegacyActivity.buildIntent(context, EducationParams.Add(EventOrigin.CV))
    }


}
