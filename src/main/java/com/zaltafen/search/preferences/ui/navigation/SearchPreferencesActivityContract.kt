/*
 * Opens the search preferences screen through the Activity Result API and reduces its outcome to
 * Cancel or Success. It needs no input, so callers launch it with null.
 */
package com.zaltafen.search.preferences.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zaltafen.search.preferences.ui.SearchPreferencesActivity

class SearchPreferencesActivityContract() :
    ActivityResultContract<Void?, SearchPreferencesResponse>() {

    override fun parseResult(resultCode: Int, data: Intent?): SearchPreferencesResponse {
        // Any other result code, including custom ones, gives Success, and the returned Intent is
        // never read.
        return if (resultCode == Activity.RESULT_CANCELED) {
            SearchPreferencesResponse.Cancel
        } else {
            SearchPreferencesResponse.Success
        }
    }

    override fun createIntent(context: Context, input: Void?): Intent =
        SearchPreferencesActivity.buildIntent(context)
}
