package com.zaltafen.changeemail.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Launches the change email screen; gives back the new email, or null when it was not changed.
 */
class ChangeEmailContract : ActivityResultContract<Unit, String?>() {

    override fun createIntent(context: Context, input: Unit): Intent = Intent(context, ChangeEmailActivity::class.java)

    /**
     * Any result other than RESULT_OK, cancel included, gives null without reading the intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) ChangeEmailActivity.parseResult(intent) else null
}
