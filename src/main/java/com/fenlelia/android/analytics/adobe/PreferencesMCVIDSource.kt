package com.fenlelia.android.analytics.adobe

import android.content.Context
import android.content.SharedPreferences

/**
 * Local source of MCVIDs relying on Preferences to store them
 *
 * NOTE: this class does not write the MCVIDs
 */
internal class PreferencesMCVIDSource(private val context: Context) : MVCIDSource {

    /**
     * Lazy so the preferences file is not opened until the first MCVID read.
     */
    private val preferences: SharedPreferences by lazy { context.getSharedPreferences(MCVID_SOURCE, Context.MODE_PRIVATE) }

    /**
     * Read on every access, so values written elsewhere are seen without caching; null when
     * nothing is stored.
     */
    override val MCVID: String?
        get() = preferences.getString(KEY_MCVID, null)

    companion object {
        private const val MCVID_SOURCE = "mcvid"

        private const val KEY_MCVID = "mcvid"
    }
}
