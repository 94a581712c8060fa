package com.fenlelia.android.saitama.domain.experimentation

/**
 * Interface to provide experimentation features to the user.
 * This interface is used to check if a feature is enabled or disabled for a specific user.
 */
interface SaitamaClientExperimentationProvider {
    /**
     * featureName receives a LibFeatureFlag id, such as ff_adit_android_enable_selmemex.
     */
    fun isFeatureEnabled(featureName: String): Boolean
    fun getAnonymousId(): String?
}
