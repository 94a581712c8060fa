/*
 * Launches the skill editor with EditCvSkillParams and maps its activity result to Saved or
 * Cancelled.
 */
package com.zaltafen.skill.ui.editcvskill

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class EditSkillContract : ActivityResultContract<EditCvSkillParams, EditSkillResult>() {
    override fun createIntent(context: Context, input: EditCvSkillParams): Intent {
        return EditCvSkillActivity.buildIntent(context, input)
    }

    /**
     * Only the result code counts; the returned intent is ignored, and any code but RESULT_OK
     * means Cancelled.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): EditSkillResult {
        return if (resultCode == Activity.RESULT_OK) EditSkillResult.Saved else EditSkillResult.Cancelled
    }
}
