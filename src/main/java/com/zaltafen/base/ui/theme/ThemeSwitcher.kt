package com.zaltafen.base.ui.theme

import android.app.Activity

/**
 * Switches the current theme
 */
interface ThemeSwitcher {

    /**
     * Applies the theme to the activity
     */
    fun applyTheme(activity: Activity)
}
