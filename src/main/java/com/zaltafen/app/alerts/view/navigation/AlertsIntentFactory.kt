/*
 * Wraps AlertsActivity's static intent builder in an instance that callers can hold or inject.
 */
package com.zaltafen.app.alerts.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.alerts.view.AlertsActivity

class AlertsIntentFactory {

    fun buildIntent(context: Context): Intent = AlertsActivity.buildIntent(context)
}
