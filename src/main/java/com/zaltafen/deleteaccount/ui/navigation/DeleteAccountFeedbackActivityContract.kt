/*
 * Launches the Delete Account feedback screen with no input, and because parseResult ignores its
 * arguments it yields Unit whatever the screen returns.
 */
package com.zaltafen.deleteaccount.ui.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zaltafen.deleteaccount.ui.DeleteAccountFeedbackActivity

class DeleteAccountFeedbackActivityContract : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return DeleteAccountFeedbackActivity.buildIntent(context).apply {
            // Forward-result hands this activity's reply target on to the feedback screen;
            // assigning flags overwrites any flags buildIntent already set.
            flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
        // No result needed
    }
}
