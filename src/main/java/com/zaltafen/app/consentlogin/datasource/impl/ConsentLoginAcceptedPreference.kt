/*
 * Wraps one shared-preferences boolean entry that holds whether consent login was accepted.
 */
package com.zaltafen.app.consentlogin.datasource.impl

import android.content.SharedPreferences
import com.zaltafen.base.preferences.BooleanPreference

class ConsentLoginAcceptedPreference(prefs: SharedPreferences) :
    BooleanPreference(prefs, "terms-use", false)
