/*
 * Single hook for applying a theme to a given activity.
 */
package com.zaltafen.app.base.theme

import android.app.Activity

interface ThemeSwitcher {

    fun applyTheme(activity: Activity)

}
