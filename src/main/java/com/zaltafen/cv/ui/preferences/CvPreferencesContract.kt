/*
 * Lets a caller launch the preferences activity with no input and get back a typed outcome, by
 * mapping the raw result code to a CvPreferencesResult.
 */
package com.zaltafen.cv.ui.preferences

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import kotlin.Unit

class CvPreferencesContract : ActivityResultContract<Unit, CvPreferencesResult>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        CvPreferencesActivity.buildIntent(context)

    override fun parseResult(resultCode: Int, intent: Intent?): CvPreferencesResult =
        when (resultCode) {
            CvPreferencesResult.Success.resultCode -> CvPreferencesResult.Success
            CvPreferencesResult.Skip.resultCode -> CvPreferencesResult.Skip
            else -> CvPreferencesResult.Cancel
        }
}
