package com.zaltafen.applications.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.applications.ui.list.HiddenApplicationsActivity

/**
 * Opens the hidden applications screen; the result tells whether any application changed its
 * visibility there.
 */
class HiddenApplicationsContract : ActivityResultContract<Unit, Boolean>() {

    /**
     * Takes no input; the intent only names the activity.
     */
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, HiddenApplicationsActivity::class.java)

    /**
     * Any result code other than RESULT_OK, including a cancel, yields false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
