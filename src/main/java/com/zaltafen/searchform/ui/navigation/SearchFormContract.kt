/*
 * Activity result contract that opens a search form screen and reports only whether that screen
 * finished with RESULT_OK.
 */
package com.zaltafen.searchform.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zaltafen.searchform.ui.SearchFormActivity
import com.zaltafen.searchform.ui.TabSearchFormActivity
import com.zaltafen.searchform.ui.experiment.SearchWithAiFeatureFlag

class SearchFormContract(
    private val searchWithAiFeatureFlag: SearchWithAiFeatureFlag,
) : ActivityResultContract<Unit, SearchFormResponse>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        // The flag is read each time an intent is created, and the tabbed screen is chosen while
        // it is enabled.
        return if (searchWithAiFeatureFlag.isEnabled()) {
            TabSearchFormActivity.createIntent(context)
        } else {
            SearchFormActivity.createIntent(context)
        }
    }

    /**
     * The returned intent is ignored, and any other code, including RESULT_CANCELED, maps to
     * Cancelled.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SearchFormResponse {
        return if (resultCode == Activity.RESULT_OK) {
            SearchFormResponse.Success
        } else {
            SearchFormResponse.Cancelled
        }
    }
}
