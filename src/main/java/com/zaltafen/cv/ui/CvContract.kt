/*
 * Opens CvActivity with no input and discards its result, so callers learn only that the activity
 * returned.
 */
package com.zaltafen.cv.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CvContract : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, CvActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?) {
        // No specific result handling
    }
}
