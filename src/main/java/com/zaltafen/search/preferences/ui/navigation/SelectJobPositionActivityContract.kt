/*
 * Launches the job position picker with no input. It turns the picker's result into either a
 * cancellation or a Success carrying the chosen JobPositionItem.
 */
package com.zaltafen.search.preferences.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zaltafen.search.preferences.domain.model.JobPositionItem
import com.zaltafen.search.preferences.ui.jobposition.SelectJobPositionActivity

class SelectJobPositionActivityContract :
    ActivityResultContract<Unit, SelectJobPositionResponse>() {

    override fun parseResult(resultCode: Int, data: Intent?): SelectJobPositionResponse =
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            SelectJobPositionResponse.Cancelled
        } else {
            SelectJobPositionResponse.Success(
                data.getParcelableExtra<JobPositionItem>("result-job-position")!!
            )
        }

    override fun createIntent(context: Context, input: Unit): Intent =
        SelectJobPositionActivity.buildIntent(context)
}
