/*
 * Lets a caller launch the settings activity as an activity-result contract that takes no input.
 */
package com.zaltafen.settings.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class SettingsContract : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, SettingsActivity::class.java)

    /**
     * The result code and intent are ignored, so callers learn only that settings closed.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
