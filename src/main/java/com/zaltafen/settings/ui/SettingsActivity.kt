/*
 * Hosts the settings screen in Compose and hands it a navigation delegate obtained through a
 * property delegate, plus an empty logout callback.
 */
package com.zaltafen.settings.ui

import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity

class SettingsActivity : BaseUiActivity() {

    /**
     * The delegate object's init runs while the activity is constructed, so the Koin lookup
     * happens before onCreate.
     */
    private val navigationDelegate: SettingsNavigationDelegate by SettingsNavigationDelegateProperty(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content lambda reads navigationDelegate, which was already resolved at construction.
        setZaltafenContent {
            SettingsScreen(
                navigationDelegate = navigationDelegate,
                onLogout = {}
            )
        }
    }
}
