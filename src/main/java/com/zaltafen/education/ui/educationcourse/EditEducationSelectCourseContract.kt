/*
 * Launches the course picker from an education level Int and returns the chosen item or null;
 * resultCode is ignored, so only a missing "response" extra signals no choice.
 */
package com.zaltafen.education.ui.educationcourse

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class EditEducationSelectCourseContract : ActivityResultContract<Int, SelectedItemResponse?>() {
    override fun createIntent(context: Context, input: Int): Intent =
        EditEducationSelectCourseActivity.buildIntent(context, SelectCourseParams(input))

    override fun parseResult(resultCode: Int, intent: Intent?): SelectedItemResponse? =
        EditEducationSelectCourseActivity.parseResult(intent)
}
