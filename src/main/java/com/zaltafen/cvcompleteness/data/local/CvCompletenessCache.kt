/*
 * Saves the last seen CV completeness level in shared preferences as an int and reads it back as a
 * level. It returns null when no level has ever been stored.
 */
package com.zaltafen.cvcompleteness.data.local

import android.content.SharedPreferences
import com.zaltafen.cvcompleteness.domain.model.CvCompleteness
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel

class CvCompletenessCache(private val sharedPrefs: SharedPreferences) {

    fun store(cvCompleteness: CvCompleteness) {
        with(sharedPrefs.edit(), {
            putInt(LAST_CV_COMPLETENESS_LEVEL_KEY, cvCompleteness.level.level)
            // apply writes to disk asynchronously, but readLevel sees the new value in memory at
            // once.
            apply()
        })
    }

    fun readLevel() : CvCompletenessLevel? {
        // The contains check tells a missing key apart from a stored value, which the default 0
        // passed to getInt could not do.
        return when (sharedPrefs.contains(LAST_CV_COMPLETENESS_LEVEL_KEY)) {
            true -> CvCompletenessLevel.fromLevel(sharedPrefs.getInt(LAST_CV_COMPLETENESS_LEVEL_KEY, 0))
            else -> null
        }
    }

    companion object {
        const val LAST_CV_COMPLETENESS_LEVEL_KEY = "last_cv_completeness_level"
    }
}
