/*
 * Returns the device's preferred locales, read from the context's current configuration on every
 * access. The class is open so subclasses can supply other locales.
 */
package com.zaltafen.app.choosecountry.view

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.zaltafen.app.baselegacy.utils.extension.toList
import java.util.Locale

open class DeviceLocalesProvider(
    private val context: Context
) {
    open val locales: List<Locale>
        get() {
            val locales = ConfigurationCompat.getLocales(context.resources.configuration)
            return locales.toList()
        }
}
