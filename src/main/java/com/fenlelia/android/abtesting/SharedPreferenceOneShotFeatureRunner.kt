package com.fenlelia.android.abtesting

import android.content.SharedPreferences

/**
 * Save one shot feature state in shared preferences, keyed by the feature name.
 * A feature is enabled until it is marked as disabled.
 */
class SharedPreferenceOneShotFeatureRunner(private val sharedPreferences: SharedPreferences) :
    OneShotFeatureRunner {

    /**
     * A name with no stored entry counts as enabled, so a new feature runs once before being
     * marked disabled.
     */
    override fun isEnabled(oneShotFeature: OneShotFeature): Boolean =
        sharedPreferences.getBoolean(oneShotFeature.name, true)

    /**
     * apply() writes asynchronously; the in-memory value changes at once, so isEnabled sees false
     * straight away.
     */
    override fun markAsDisabled(oneShotFeature: OneShotFeature) =
        sharedPreferences.edit().putBoolean(oneShotFeature.name, false).apply()

    /**
     * Removing the key rather than writing true restores the default, so the feature is treated as
     * never run.
     */
    override fun reset(oneShotFeature: OneShotFeature) =
        sharedPreferences.edit().remove(oneShotFeature.name).apply()

}
