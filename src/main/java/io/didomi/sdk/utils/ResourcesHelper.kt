/*
 * Looks up "didomi_"-prefixed string resources in a requested language through a private Resources
 * copy whose locale comes from that language or the device default. The copy is built at
 * construction and rebuilt only when a lookup passes a language that differs from the cached code.
 */
package io.didomi.sdk.utils

import android.content.res.Configuration
import android.content.res.Resources

import java.util.Locale

internal class ResourcesHelper(
    private val baseResources: Resources,
    contextHelper: io.didomi.sdk.ContextHelper,
    language: String?) {

    private val packageName: String = contextHelper.packageName
    private lateinit var resources: Resources
    private var languageCode: String? = null

    init {
        updateLocale(language)
    }

    private fun updateLocale(language: String?) {
        val configuration = Configuration(baseResources.configuration)
        if (!language.isNullOrEmpty()) {
            configuration.locale = Locale(language)
        } else {
            configuration.locale = Locale.getDefault()
        }

        resources = Resources(
            baseResources.assets,
            baseResources.displayMetrics,
            configuration
        )

        // For a null or empty request this holds the default locale's code, such as "en", rather
        // than the requested value.
        languageCode = configuration.locale.language
    }

    fun getStringResourceByName(name: String?, language: String?): String? {
        // Language changed, re-create the resources object
        if (language != languageCode) {
            updateLocale(language)
        }
        val resourceName = String.format("didomi_%s", name)
        val id = resources.getIdentifier(resourceName, "string", packageName)
        // getIdentifier returns 0 when no string of that name exists in the package, so an unknown
        // name yields null.
        return if (id != 0) {
            resources.getString(id)
        } else {
            null
        }
    }
}
