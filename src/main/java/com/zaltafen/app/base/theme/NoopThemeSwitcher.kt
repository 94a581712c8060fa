/*
 * Implements the theme hook as an empty call that leaves the activity untouched.
 */
package com.zaltafen.app.base.theme

import android.app.Activity

class NoopThemeSwitcher : ThemeSwitcher {

    override fun applyTheme(activity: Activity) {
        // no need
    }

}
