/*
 * Launches the future-job editing screen through an activity-result contract; the input parameters
 * are never read, so every launch builds the same intent.
 */
package com.zaltafen.app.cvedit.futurejob.view.activity.phone

import android.content.Context
import android.content.Intent

import com.zaltafen.futurejob.ui.EditFutureJobContract
import com.zaltafen.futurejob.ui.EditFutureJobParams

internal class EditFutureJobContractImpl : EditFutureJobContract() {

    override fun createIntent(context: Context, input: EditFutureJobParams): Intent {
        return EditCvFutureJobActivity.buildIntent(context)
    }
}
