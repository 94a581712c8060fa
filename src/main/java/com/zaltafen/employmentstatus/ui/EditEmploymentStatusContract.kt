/*
 * Lets callers start the editing activity with typed parameters and get back a typed outcome; the
 * activity's own builder creates the intent.
 */
package com.zaltafen.employmentstatus.ui

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class EditEmploymentStatusContract:
    ActivityResultContract<EditEmploymentStatusParams, EditEmploymentStatusResult>() {

    override fun createIntent(
        context: Context, input: EditEmploymentStatusParams
    ): Intent = EditEmploymentStatusActivity.buildIntent(context, input)

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): EditEmploymentStatusResult = when (resultCode) {
        // Only code 1 means Saved; 0, which a back press gives, and any other code map to
        // Cancelled, and the returned intent is ignored.
        EditEmploymentStatusResult.Saved.resultCode -> EditEmploymentStatusResult.Saved
        else -> EditEmploymentStatusResult.Cancelled
    }

}
