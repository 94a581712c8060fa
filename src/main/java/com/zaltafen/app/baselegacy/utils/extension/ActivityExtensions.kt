/*
 * Makes the activity's status bar translucent and asks for light status bar icons.
 */
package com.zaltafen.app.baselegacy.utils.extension

import android.app.Activity
import android.view.View
import android.view.WindowManager

fun Activity.applyTranslucentStatusBar() {
    val window = window
    window.setFlags(
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    )

    // The and with the inverted flag clears only the light-status-bar bit and keeps every other
    // system UI flag.
    window.decorView.setSystemUiVisibility(window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
}
