/*
 * Launches the CV preferences activity without input and maps the result code it returns back to
 * an EditCvPreferencesResult.
 */
package com.zaltafen.cv.ui.preferences

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class EditCvPreferencesContract : ActivityResultContract<Unit, EditCvPreferencesResult>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        EditCvPreferencesActivity.buildIntent(context)

    /**
     * The returned intent is ignored. Any code other than 1 or 2, such as the default cancel code
     * after back is pressed, becomes Cancel.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): EditCvPreferencesResult = when {
        resultCode == EditCvPreferencesResult.Success.resultCode -> EditCvPreferencesResult.Success
        resultCode == EditCvPreferencesResult.Skip.resultCode -> EditCvPreferencesResult.Skip
        else -> EditCvPreferencesResult.Cancel
    }
}
