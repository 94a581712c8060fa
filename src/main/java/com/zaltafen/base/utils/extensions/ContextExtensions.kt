/*
 * Reports whether the app is debuggable by testing the debuggable bit in its application info
 * flags.
 */
package com.zaltafen.base.utils.extensions

import android.content.Context
import android.content.pm.ApplicationInfo

fun Context.isDebug() = 0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
