package com.zaltafen.app.applications.view.list

import android.content.Context
import android.content.Intent

/** Opens the list of hidden applications. */
class HiddenApplicationListIntentFactory {

    /**
     * Explicit intent with no extras, so the activity receives no arguments.
     */
    fun buildIntent(context: Context): Intent = Intent(context, HiddenApplicationsLegacyActivity::class.java)
}
