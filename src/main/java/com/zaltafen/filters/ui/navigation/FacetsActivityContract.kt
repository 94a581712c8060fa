/*
 * Bridges callers to FiltersActivity through the ActivityResult API. The input params are copied
 * onto FiltersNavigationParams to build the launch intent. The activity's FiltersResponse is
 * mapped back to a FacetsResponse that keeps only filters, salary and sinceDate.
 */
package com.zaltafen.filters.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.filters.ui.FiltersActivity

/**
 * Contract that allows other modules to interact with this module using the ActivityResult API
 */
class FacetsActivityContract: ActivityResultContract<FacetsNavigationParams, FacetsResponse>() {
    override fun createIntent(context: Context, input: FacetsNavigationParams): Intent {
        return FiltersActivity.buildIntent(
            context,
            input.run { FiltersNavigationParams(keyword, autocompleteJobTitleIds, filters, salary, sinceDate) }
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): FacetsResponse {
        // A null intent yields Cancelled without looking at resultCode; otherwise only a
        // FiltersResponse.Success becomes Success.
        intent?.let {
            val response = FiltersActivity.parseResult(resultCode, intent)
            return if (response is FiltersResponse.Success) {
                FacetsResponse.Success(response.facets.run { FacetsResultParams(filters, salary, sinceDate) })
            } else {
                FacetsResponse.Cancelled
            }
        }
        return FacetsResponse.Cancelled // In any other case skip
    }
}
