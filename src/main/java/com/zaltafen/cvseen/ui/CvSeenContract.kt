/*
 * Abstract base for launching a result-returning screen; parseResult ignores the result code and
 * intent and always yields Cancel.
 */
package com.zaltafen.cvseen.ui

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

abstract class CvSeenContract : ActivityResultContract<Unit, CvSeenResult>() {
    override fun parseResult(resultCode: Int, intent: Intent?): CvSeenResult = CvSeenResult.Cancel
}
