package com.fenlelia.android.saitama.domain.experimentation

/**
 * Default implementation when no experimentation provider is provided.
 * All feature flags return false.
 */
internal object NoOpExperimentationProvider : SaitamaClientExperimentationProvider {
    override fun isFeatureEnabled(featureName: String): Boolean = false

    /**
     * With no anonymous id, ExperimentationProvider.anonymousId is null as well.
     */
    override fun getAnonymousId(): String? = null
}
