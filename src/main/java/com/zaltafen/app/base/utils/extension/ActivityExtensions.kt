package com.zaltafen.app.base.utils.extension

import android.app.Activity
import android.view.View
import android.view.WindowManager

/**
 * Similar to [androidx.core.view.WindowCompat.setDecorFitsSystemWindows] (decorFitsSystemWindows, if true) but with similar functionality but for translucent status bars
 */
fun Activity.applyTranslucentStatusBar() {
    // Flag and mask are the same value, so only the translucent-status bit is set and other window
    // flags stay unchanged.
    window.setFlags(
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    )
    // Clearing the light-status-bar bit gives light icons, since content is drawn under the
    // see-through bar.
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
}
