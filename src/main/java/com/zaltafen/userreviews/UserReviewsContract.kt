/*
 * Launches the user reviews screen with no input, and always parses the reply as Cancel whatever
 * the result code or intent.
 */
package com.zaltafen.userreviews

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

abstract class UserReviewsContract : ActivityResultContract<Unit, UserReviewsResult>() {

    override fun parseResult(resultCode: Int, intent: Intent?): UserReviewsResult {
        return UserReviewsResult.Cancel
    }
}
