/*
 * Stores one integer tab index in the given SharedPreferences under a single fixed key, so the
 * last chosen tab can be restored later.
 */
package com.zaltafen.searchform.ui.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

public class SearchFormLastSelectedTab(private val sharedPrefs: SharedPreferences) {

    public fun saveTab(tab: Int) {
        sharedPrefs.edit {
            putInt(SEARCH_FORM_LAST_SELECTED_TAB, tab)
        }
    }

    /**
     * Returns 0 when no tab has been saved yet.
     */
    public fun getTab(): Int = sharedPrefs.getInt(SEARCH_FORM_LAST_SELECTED_TAB, 0)

    public companion object {
        private const val SEARCH_FORM_LAST_SELECTED_TAB = "SearchFormLastSelectedTab"
    }
}
