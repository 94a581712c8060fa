/*
 * Activity result contract that opens the hidden-applications screen, choosing the Compose
 * activity or the legacy activity from a feature flag. It takes no input and returns nothing.
 */
package com.zaltafen.app.applications.view.list

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.applications.ui.list.ApplicationsListComposeFeatureFlag
import com.zaltafen.applications.ui.list.HiddenApplicationsActivity

class HiddenApplicationsContract(
    private val composeFeatureFlag: ApplicationsListComposeFeatureFlag
) : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        // The flag is checked each time an intent is created rather than once at construction.
        return if (composeFeatureFlag.isEnabled()) {
            Intent(context, HiddenApplicationsActivity::class.java)
        } else {
            Intent(context, HiddenApplicationsLegacyActivity::class.java)
        }
    }

    /**
     * The result code and data are ignored, so callers only learn that the screen closed.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {}

}
