package com.zaltafen.base.ui.theme

import android.app.Activity

/**
 * Switches the current theme mode
 */
interface ThemeModeSwitcher {

    /**
     * Applies the current theme mode to the activity
     */
    fun applyMode(activity: Activity)
}
