/*
 * Implements ThemeModeSwitcher with an applyMode that leaves the activity unchanged.
 */
package com.zaltafen.base.ui.theme

import android.app.Activity

/**
 * Noop implementation of [ThemeModeSwitcher]
 */
class NoopThemeModeSwitcher : ThemeModeSwitcher {

    override fun applyMode(activity: Activity) = Unit
}
