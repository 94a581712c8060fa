/*
 * Opens the search preferences editor with the event origin as its input. It turns the editor's
 * result code into a response.
 */
package com.zaltafen.search.preferences.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.search.preferences.ui.compose.EditSearchPreferencesActivity

class EditSearchPreferencesContract : ActivityResultContract<EventOrigin, SearchPreferencesResponse>() {

    override fun createIntent(context: Context, input: EventOrigin): Intent {
        return EditSearchPreferencesActivity.buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SearchPreferencesResponse {
        // Only codes 1 and 2 are matched, to Success and Skip. Every other code becomes Cancel,
        // including the platform's cancelled code 0 and Cancel's own -1. The returned intent is
        // never read.
        return when (resultCode) {
            SearchPreferencesResponse.Success.resultCode -> {
                SearchPreferencesResponse.Success
            }
            SearchPreferencesResponse.Skip.resultCode -> {
                SearchPreferencesResponse.Skip
            }
            else -> {
                SearchPreferencesResponse.Cancel
            }
        }
    }

}
