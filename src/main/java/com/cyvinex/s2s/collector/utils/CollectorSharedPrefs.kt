/*
 * Reads a persistent identifier from the private "Settings" shared preferences, creating and
 * storing one on first use, and separately reads the string stored under the "suiId" key, which is
 * null when absent.
 */
package com.cyvinex.s2s.collector.utils

import android.content.Context
import com.cyvinex.s2s.utils.IDGen

class CollectorSharedPrefs {
    companion object {
        const val SHARED_PREFS_FILE = "Settings"
        private const val ID = "sui_ac_id"
        private const val SUI_ID = "suiId"

        fun getCachedIDOrCreateNew(context: Context): String {
            val prefs = context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE)
            var id = prefs.getString(ID, "") ?: ""

            // A missing or empty stored value both end up here; the new ID is saved with apply, so
            // later calls return the same value.
            if (id.isEmpty()) {
                id = IDGen.generateID()
                prefs.edit().putString(ID, id).apply()
            }

            return id
        }

        fun getCachedOldSuiJson(context: Context): String? {
            val prefs = context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE)

            return prefs.getString(SUI_ID, null)
        }
    }
}
