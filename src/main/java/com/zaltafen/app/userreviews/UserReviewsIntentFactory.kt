/*
 * Produces the Intent for the legacy reviews screen by delegating to that activity's own
 * buildIntent.
 */
package com.zaltafen.app.userreviews

import android.content.Context
import android.content.Intent
import com.zaltafen.app.userreviews.view.UserReviewsLegacyActivity

class UserReviewsIntentFactory {

    fun buildIntent(context: Context): Intent {
        return UserReviewsLegacyActivity.buildIntent(context)
    }
}
