/*
 * Launches an application detail screen from legacy params and returns no result. createIntent
 * reads the feature flag on each launch to choose between the newer screen and the legacy screen.
 */
package com.zaltafen.app.applications.view.detail

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.applications.ui.detail.ApplicationDetailActivity
import com.zaltafen.applications.ui.detail.ApplicationDetailComposeFeatureFlag
import com.zaltafen.applications.ui.navigation.ApplicationDetailLegacyParams

class ApplicationDetailContract(
    private val detailComposeFeatureFlag: ApplicationDetailComposeFeatureFlag
) : ActivityResultContract<ApplicationDetailLegacyParams, Unit>() {

    override fun createIntent(context: Context, input: ApplicationDetailLegacyParams): Intent =
        if (detailComposeFeatureFlag.isEnabled()) {
            // Only the id reaches the newer screen, while the legacy screen receives the whole
            // params object.
            ApplicationDetailActivity.buildIntent(context, input.id)
        } else {
            ApplicationDetailLegacyActivity.buildIntent(context, input)
        }

    /**
     * The result code and intent are ignored, so callers only learn that the screen has closed.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
