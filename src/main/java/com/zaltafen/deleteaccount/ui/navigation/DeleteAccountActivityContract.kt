package com.zaltafen.deleteaccount.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.deleteaccount.ui.DeleteAccountActivity

/**
 * Launches the delete account flow; RESULT_OK (forwarded by the feedback screen) means the account
 * was deleted, anything else is Cancel.
 */
class DeleteAccountActivityContract : ActivityResultContract<Unit, DeleteAccountResultResponse>() {

    /**
     * The contract takes no input, so the flow always starts the same way.
     */
    override fun createIntent(context: Context, input: Unit): Intent = DeleteAccountActivity.buildIntent(context)

    /**
     * A returned intent is ignored; only the result code decides the outcome.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): DeleteAccountResultResponse =
        if (resultCode == Activity.RESULT_OK) DeleteAccountResultResponse.Success else DeleteAccountResultResponse.Cancel
}
