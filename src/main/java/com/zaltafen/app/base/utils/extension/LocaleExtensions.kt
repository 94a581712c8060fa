/*
 * Converts a LocaleListCompat into a Kotlin list, keeping index order.
 */
package com.zaltafen.app.base.utils.extension

import androidx.core.os.LocaleListCompat
import java.util.Locale

fun LocaleListCompat.toList(): List<Locale> = (0 until size()).map { get(it)!! }
