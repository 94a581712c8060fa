/*
 * Implements the theme-mode hook as an empty call that leaves the activity untouched.
 */
package com.zaltafen.app.base.theme

import android.app.Activity

class NoopThemeModeSwitcher : ThemeModeSwitcher {

    override fun applyMode(activity: Activity) {
        // no need
    }

}
