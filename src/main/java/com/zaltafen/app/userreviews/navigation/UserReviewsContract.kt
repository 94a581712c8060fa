/*
 * Opens the user reviews screen through an activity result contract that takes no input and
 * returns nothing, discarding the result code and returned intent.
 */
package com.zaltafen.app.userreviews.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zaltafen.app.userreviews.view.UserReviewsLegacyActivity
import com.zaltafen.userreviews.UserReviewsComposeRefactorFeatureFlag
import com.zaltafen.userreviews.ui.UserReviewsActivity

class UserReviewsContract(
    private val featureFlag: UserReviewsComposeRefactorFeatureFlag
) : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        // The flag is read each time an intent is built: enabled picks the Compose activity,
        // otherwise the legacy activity's intent.
        return if (featureFlag.isEnabled()) {
            Intent(context, UserReviewsActivity::class.java)
        } else {
            UserReviewsLegacyActivity.buildIntent(context)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
        // The result is ignored
    }
}
