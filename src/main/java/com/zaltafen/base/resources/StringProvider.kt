/*
 * Wraps a Context so callers can read strings, plurals, string arrays and a language locale
 * without handling Context themselves; each call reads resources when it runs.
 */
package com.zaltafen.base.resources

import android.content.Context
import com.zaltafen.base.R
import java.util.Locale

class StringProvider(
    private val context: Context
) {

    fun getString(resourceId: Int): String = context.getString(resourceId)

    fun getString(resourceId: Int, vararg formatArgs: Any): String =
        context.getString(resourceId, *formatArgs)

    fun getQuantityString(resourceId: Int, quantity: Int): String =
        context.resources.getQuantityString(resourceId, quantity)

    fun getQuantityString(resourceId: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(resourceId, quantity, *formatArgs)

    /**
     * The JvmName keeps this getter's JVM name from clashing with getLanguageLocale(), and each
     * read builds a new language-only Locale from the locale_language string.
     */
    val languageLocale: Locale @JvmName("languageLocale") get() = getLanguageLocale()

    fun getLanguageLocale(): Locale {
        return Locale(context.getString(R.string.locale_language))
    }

    fun getStringArray(arrayRes: Int): Array<String> = context.resources.getStringArray(arrayRes)
}
