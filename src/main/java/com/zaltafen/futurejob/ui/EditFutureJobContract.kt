/*
 * Maps an edit screen's activity result to Success or Cancel, and is abstract, so subclasses
 * supply createIntent.
 */
package com.zaltafen.futurejob.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal abstract class EditFutureJobContract : ActivityResultContract<EditFutureJobParams, EditFutureJobResult>() {

    override fun parseResult(resultCode: Int, intent: Intent?) =
        if (resultCode == Activity.RESULT_OK) {
            EditFutureJobResult.Success
        } else {
            EditFutureJobResult.Cancel
        }
}
