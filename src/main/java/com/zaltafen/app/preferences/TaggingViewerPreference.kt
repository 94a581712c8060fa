/*
 * Injectable boolean preference bound to the "tagging_viewer_enabled" key in the injected
 * SharedPreferences.
 */
package com.zaltafen.app.preferences

import android.content.SharedPreferences

import com.zaltafen.base.preferences.BooleanPreference
import javax.inject.Inject

class TaggingViewerPreference @Inject constructor(prefs: SharedPreferences) : BooleanPreference(prefs, "tagging_viewer_enabled")
