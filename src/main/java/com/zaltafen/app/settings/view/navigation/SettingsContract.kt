/*
 * Launches the settings screen through an activity-result contract that takes no input and returns
 * no result. Each time an intent is created, the refactor feature flag chooses between
 * SettingsActivity and SettingsLegacyActivity.
 */
package com.zaltafen.app.settings.view.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.app.settings.view.activity.phone.SettingsLegacyActivity
import com.zaltafen.settings.ui.SettingsActivity
import com.zaltafen.settings.ui.SettingsRefactorFeatureFlag

class SettingsContract(
    private val settingsRefactorFeatureFlag: SettingsRefactorFeatureFlag
) : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return if (settingsRefactorFeatureFlag.isEnabled()) {
            Intent(context, SettingsActivity::class.java)
        } else {
            Intent(context, SettingsLegacyActivity::class.java)
        }
    }

    /**
     * The result is ignored; callers only need the launch.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {}
}
