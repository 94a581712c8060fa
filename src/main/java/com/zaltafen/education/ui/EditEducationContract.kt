/*
 * Turns the edit screen's activity result into EditEducationResult. RESULT_OK becomes Success, any
 * other code becomes Cancel, and the returned intent is never read.
 */
package com.zaltafen.education.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Subclasses must supply createIntent.
 */
abstract class EditEducationContract : ActivityResultContract<EducationParams, EditEducationResult>() {
    override fun parseResult(resultCode: Int, intent: Intent?): EditEducationResult {
        return if (resultCode == Activity.RESULT_OK) {
            EditEducationResult.Success
        } else {
            EditEducationResult.Cancel
        }
    }

}
