/*
 * Converts a LocaleListCompat to a plain list in index order, dropping null entries.
 */
package com.zaltafen.app.baselegacy.utils.extension

import androidx.core.os.LocaleListCompat
import java.util.Locale

fun LocaleListCompat.toList(): List<Locale> = (0 until size()).mapNotNull { index -> get(index) }
