/*
 * Lets callers open the detail screen through the Activity Result API. createIntent builds the
 * intent from the params' id using the activity's buildIntent. parseResult ignores the result code
 * and data and returns Unit.
 */
package com.zaltafen.applications.ui.detail

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.applications.ui.navigation.ApplicationDetailParams

class ApplicationDetailContract : ActivityResultContract<ApplicationDetailParams, Unit>() {
    override fun createIntent(context: Context, input: ApplicationDetailParams): Intent {
        return ApplicationDetailActivity.buildIntent(context, input.id)
    }
    override fun parseResult(resultCode: Int, intent: Intent?) {}
}
