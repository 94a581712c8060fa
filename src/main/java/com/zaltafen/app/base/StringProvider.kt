/*
 * Wraps a Context so callers can fetch plain, formatted, plural and array strings, plus a language
 * Locale, by resource id without holding the Context themselves.
 */
package com.zaltafen.app.base

import android.content.Context

import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import java.util.Locale

import net.zaltafen.mobile.android.R

class StringProvider(private val context: Context) {

    fun getString(@StringRes resourceId: Int): String {
        return context.getString(resourceId)
    }

    fun getString(@StringRes resourceId: Int, vararg formatParameters: Any): String {
        return context.getString(resourceId, *formatParameters)
    }

    /**
     * quantity only picks the plural form, such as 1 versus 5 under English rules, so it must also
     * be passed in formatParameters if the text shows the number.
     */
    fun getQuantityString(@PluralsRes resourceId: Int, quantity: Int, vararg formatParameters: Any): String {
        return context.resources.getQuantityString(resourceId, quantity, *formatParameters)
    }

    /**
     * Builds the Locale from the language code in the locale_language string resource, so it
     * follows whichever resource set the context resolves.
     */
    fun getLanguageLocale(): Locale {
        return Locale(context.getString(R.string.locale_language))
    }

    fun getStringArray(@ArrayRes arrayRes: Int): Array<String> {
        return context.resources.getStringArray(arrayRes)
    }

}
