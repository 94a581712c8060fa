/*
 * Activity result contract that launches AlertsActivity without input and turns the returned
 * result code into an AlertsResponse.
 */
package com.zaltafen.alerts.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.alerts.ui.list.AlertsActivity

class AlertsActivityContract : ActivityResultContract<Unit, AlertsResponse>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        AlertsActivity.buildIntent(context)

    /**
     * Only RESULT_OK gives Success; any other code, including a canceled result, gives Cancel, and
     * the returned intent is never read.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): AlertsResponse =
        if (resultCode == Activity.RESULT_OK) AlertsResponse.Success else AlertsResponse.Cancel
}
