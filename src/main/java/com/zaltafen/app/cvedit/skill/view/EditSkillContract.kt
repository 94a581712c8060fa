/*
 * Opens the CV skill editor as an activity-result contract. Each launch checks the Compose flag to
 * choose between the two editor activities, which are built from the same EditCvSkillParams. The
 * result code alone becomes the CvNavigationResult.
 */
package com.zaltafen.app.cvedit.skill.view

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zaltafen.app.cvedit.skill.experiment.EditCvSkillInComposeFeatureFlag
import com.zaltafen.cv.ui.CvNavigationResult
import com.zaltafen.skill.ui.editcvskill.EditCvSkillActivity
import com.zaltafen.skill.ui.editcvskill.EditCvSkillParams

internal class EditSkillContract(
    private val editCvSkillInComposeFeatureFlag: EditCvSkillInComposeFeatureFlag,
) : ActivityResultContract<EditCvSkillParams, CvNavigationResult>() {
    override fun createIntent(
        context: Context,
        input: EditCvSkillParams,
    ): Intent =
        if (editCvSkillInComposeFeatureFlag.isEnabled()) {
            EditCvSkillActivity.buildIntent(context, input)
        } else {
            EditCvSkillLegacyActivity.buildIntent(context, input)
        }

    /**
     * Only RESULT_OK counts as Saved; any other code gives Cancelled. The returned intent is never
     * read.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): CvNavigationResult = if (resultCode == Activity.RESULT_OK) CvNavigationResult.Saved(false) else CvNavigationResult.Cancelled
}
