/*
 * Hosts the edit search preferences screen, which callers start through buildIntent with an origin
 * stored as an intent extra. The screen's success or skip callback sets the matching result code
 * and finishes the activity, so the caller can tell the two outcomes apart.
 */
package com.zaltafen.search.preferences.ui.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.search.preferences.ui.navigation.SearchPreferencesResponse

class EditSearchPreferencesActivity : BaseUiActivity() {

    val origin: EventOrigin by lazy {
        // Read lazily on first use; the cast throws if the extra is missing, so start this
        // activity only through buildIntent.
        intent?.extras?.get(ORIGIN_KEY) as EventOrigin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            EditSearchPreferencesScreen(
                origin = origin,
                onSuccess = {
                    setResult(SearchPreferencesResponse.Success.resultCode)
                    finish()
                },
                onSkip = {
                    setResult(SearchPreferencesResponse.Skip.resultCode)
                    finish()
                }
            )
        }
    }

    companion object {
        private const val ORIGIN_KEY = "origin"

        fun buildIntent(context: Context, origin: EventOrigin): Intent =
            Intent(context, EditSearchPreferencesActivity::class.java).apply {
                // Stored under the same key that origin reads back.
                putExtra(ORIGIN_KEY, origin)
            }
    }
}
