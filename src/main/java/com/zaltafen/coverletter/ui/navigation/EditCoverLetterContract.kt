package com.zaltafen.coverletter.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.coverletter.navigation.CoverLetterResult
import com.zaltafen.coverletter.navigation.EditCoverLetterParams
import com.zaltafen.coverletter.navigation.EditCoverLetterResult
import com.zaltafen.coverletter.ui.EditCoverLetterActivity

class EditCoverLetterContract : ActivityResultContract<EditCoverLetterParams, EditCoverLetterResult>() {

    override fun createIntent(context: Context, input: EditCoverLetterParams): Intent =
        EditCoverLetterActivity.buildIntent(context, input)

    /**
     * Reads the extras EditCoverLetterActivity.close writes; any code but RESULT_OK is Canceled.
     */
    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): EditCoverLetterResult =
        if (resultCode == Activity.RESULT_OK) {
            // The single-argument getParcelableExtra is deprecated on newer Android versions,
            // hence the suppression. On RESULT_OK a null intent or a missing extra still gives
            // Saved, with null fields, never Canceled.
            EditCoverLetterResult.Saved(
                coverLetter = intent?.getParcelableExtra<CoverLetterResult>("COVER_LETTER"),
                originalKey = intent?.getStringExtra("ORIGINAL_COVER_LETTER_KEY"),
            )
        } else {
            EditCoverLetterResult.Canceled
        }
}
