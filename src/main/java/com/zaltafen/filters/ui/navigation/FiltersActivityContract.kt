/*
 * Bridges the activity-result API to FiltersActivity: the input params build the launch Intent,
 * and any returned Intent is parsed by FiltersActivity into a response.
 */
package com.zaltafen.filters.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.filters.ui.FiltersActivity

class FiltersActivityContract : ActivityResultContract<FiltersNavigationParams, FiltersResponse>() {
    override fun createIntent(context: Context, input: FiltersNavigationParams): Intent {
        return FiltersActivity.buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): FiltersResponse {
        // Without a result Intent the outcome is Cancelled, whatever the result code.
        return intent?.let { FiltersActivity.parseResult(resultCode, it) } ?: FiltersResponse.Cancelled
    }
}
