/*
 * Abstract activity-result contract that launches an education edit from EducationParams;
 * subclasses must supply createIntent.
 */
package com.zaltafen.education.ui.education

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

abstract class EditEducationLegacyContract: ActivityResultContract<EducationParams, EditEducationResponse>() {
    /**
     * Only the result code counts and the returned intent is ignored. RESULT_OK gives Success, and
     * any other code, including RESULT_CANCELED, gives Cancel.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): EditEducationResponse {
        return when (resultCode) {
            Activity.RESULT_OK -> EditEducationResponse.Success
            else -> EditEducationResponse.Cancel
        }
    }
}
