/*
 * Hosts the alerts list: on creation it gets a navigation delegate from the current Koin scope,
 * passing the activity itself as a parameter, and gives it to the composed AlertsScreen.
 */
package com.zaltafen.alerts.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class AlertsActivity : BaseUiActivity() {

    private lateinit var alertsNavigationDelegate: AlertsNavigationDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before setZaltafenContent, so the composed screen reads an initialized lateinit
        // delegate.
        alertsNavigationDelegate = getKoinScope().get { parametersOf(this) }

        setZaltafenContent {
            AlertsScreen(alertsNavigationDelegate)
        }
    }

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, AlertsActivity::class.java)
        }
    }
}
