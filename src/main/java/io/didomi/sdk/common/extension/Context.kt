/*
 * Returns the device's animator duration scale, or 1 below API 17 or when the setting is absent.
 */
package io.didomi.sdk.common.extension

import android.content.Context
import android.os.Build
import android.provider.Settings

fun Context.animationScale(): Float {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        Settings.Global.getFloat(this.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    } else {
        1f
    }
}
