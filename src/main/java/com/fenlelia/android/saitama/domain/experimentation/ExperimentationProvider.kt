/*
 * Wraps an optional client provider and falls back to a no-op one that reports every flag off when
 * given null. Flags are looked up by their string id, and anonymousId queries the provider again
 * on each read.
 */
package com.fenlelia.android.saitama.domain.experimentation

class ExperimentationProvider(saitamaClientExperimentationProvider: SaitamaClientExperimentationProvider?) {

    private val internalProvider: SaitamaClientExperimentationProvider =
        saitamaClientExperimentationProvider ?: NoOpExperimentationProvider

    fun isFeatureEnabled(libFeatureFlag: LibFeatureFlag): Boolean =
        internalProvider.isFeatureEnabled(libFeatureFlag.id)

    val anonymousId: String?
        get() = internalProvider.getAnonymousId()
}
