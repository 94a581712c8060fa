package com.zaltafen.base.ui.theme

import android.app.Activity

/**
 * Noop implementation of [ThemeSwitcher]
 */
class NoopThemeSwitcher : ThemeSwitcher {

    /**
     * Leaves the activity's current theme untouched, for builds without theme switching.
     */
    override fun applyTheme(activity: Activity) = Unit
}
