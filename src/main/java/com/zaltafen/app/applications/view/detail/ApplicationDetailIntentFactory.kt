/*
 * Builds the intent for the legacy application detail screen, unwrapping the raw id and passing
 * preview and notification message unchanged into the legacy params.
 */
package com.zaltafen.app.applications.view.detail

import android.content.Context
import android.content.Intent
import com.zaltafen.applications.ui.navigation.ApplicationDetailLegacyParams

class ApplicationDetailIntentFactory {

    fun buildIntent(context: Context, params: ApplicationDetailParams): Intent =
        ApplicationDetailLegacyActivity.buildIntent(context, ApplicationDetailLegacyParams(params.id.id, params.preview, params.notificationMessage))

}
