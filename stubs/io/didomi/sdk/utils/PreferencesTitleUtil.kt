// Stand-in for the Didomi consent SDK (not served by any registry).
package io.didomi.sdk.utils

import android.view.View
import android.widget.TextView
import io.didomi.sdk.LanguagesHelper
import io.didomi.sdk.R
import io.didomi.sdk.config.ConfigurationRepository

object PreferencesTitleUtil {
    /** The app's name heads the consent screens. */
    fun getPreferencesTitle(configurationRepository: ConfigurationRepository, languagesHelper: LanguagesHelper): String =
        configurationRepository.appName

    fun displayPreferencesTitle(view: View, title: String) {
        view.findViewById<TextView>(R.id.preferences_title)?.text = title
    }
}
