/*
 * Hosts the filter screen as an activity that receives FiltersNavigationParams through an intent
 * extra and returns edited params as its result. buildIntent packs the input, onCreate renders
 * FiltersScreen with it, applyFilters sets RESULT_OK with the new params and finishes, and
 * parseResult reads them back for the caller.
 */
package com.zaltafen.filters.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.compose.runtime.remember

import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import com.zaltafen.filters.ui.navigation.FiltersResponse
import com.zaltafen.filters.ui.navigation.FiltersResultParams

class FiltersActivity : BaseUiActivity() {

    /**
     * Read lazily on first use from the launching intent; buildIntent must have supplied the
     * extra, since a missing one makes the cast fail.
     */
    private val filtersParams: FiltersNavigationParams by lazy {
        intent?.extras?.get(EXTRA_PARAMS) as FiltersNavigationParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setZaltafenContent {
            FiltersScreen(
                filterParams = filtersParams,
                applyFilters = remember(this) { { filters -> applyFilters(filters) } }
            )
        }
    }

    private fun applyFilters(filters: FiltersNavigationParams) {
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra(EXTRA_RESULT_PARAMS, filters)
        )
        finish()
    }

    companion object {
        private const val EXTRA_PARAMS = "extra_params"
        private const val EXTRA_RESULT_PARAMS = "extra_result_params"
        internal fun buildIntent(
            context: Context,
            input: FiltersNavigationParams
        ) =
            Intent(context, FiltersActivity::class.java)
                .putExtra(EXTRA_PARAMS, input)

        internal fun parseResult(resultCode: Int, intent: Intent): FiltersResponse {
            // From TIRAMISU on, the typed getParcelableExtra overload is used; older versions fall
            // back to the untyped one.
            val output: FiltersNavigationParams? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                    EXTRA_RESULT_PARAMS,
                    FiltersNavigationParams::class.java
                )
                else intent.getParcelableExtra(EXTRA_RESULT_PARAMS)

            // Anything other than RESULT_OK with a parsed payload counts as Cancelled; keyword and
            // radius are not carried into the result.
            return if (resultCode == Activity.RESULT_OK && output != null) {
                FiltersResponse.Success(
                    facets = FiltersResultParams(
                        filters = output.filters,
                        salary = output.salary,
                        sinceDate = output.sinceDate
                    )
                )
            } else {
                FiltersResponse.Cancelled
            }
        }
    }
}
