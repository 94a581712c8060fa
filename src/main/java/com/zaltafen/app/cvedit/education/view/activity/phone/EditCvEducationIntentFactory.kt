package com.zaltafen.app.cvedit.education.view.activity.phone

import android.content.Context
import android.content.Intent

/**
 * Both methods open the same activity; a null education id means add mode.
 */
class EditCvEducationIntentFactory() {

    fun buildIntentForEdit(context: Context, educationId: Long): Intent{
        return EditCvEducationActivity.buildIntent(context, educationId)
    }

    /**
     * Passing null instead of an id is what selects add mode over edit mode.
     */
    fun buildIntentForAdd(context: Context): Intent{
        return EditCvEducationActivity.buildIntent(context, null)
    }


}
