/*
 * Single hook for applying a theme mode to a given activity.
 */
package com.zaltafen.app.base.theme

import android.app.Activity

interface ThemeModeSwitcher {

    fun applyMode(activity: Activity)

}
