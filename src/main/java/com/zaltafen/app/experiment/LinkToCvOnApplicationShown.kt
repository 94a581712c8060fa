/*
 * Boolean preference under a fixed key, false by default; NavigateToCvFromApplicationFeatureFlag
 * reads it, and its markAsSeen sets it to true.
 */
package com.zaltafen.app.experiment

import android.content.SharedPreferences
import com.zaltafen.base.preferences.BooleanPreference

class LinkToCvOnApplicationShown(prefs: SharedPreferences) : BooleanPreference(prefs, KEY_LINK_TO_CV_ON_APPLICATION, false) {

    companion object {
        private const val KEY_LINK_TO_CV_ON_APPLICATION = "LinkToCvOnApplicationShown"
    }
}
