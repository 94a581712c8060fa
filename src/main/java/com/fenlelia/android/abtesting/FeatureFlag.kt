package com.fenlelia.android.abtesting

/**
 * Base for named flags; every check is delegated to featureFlagRunner, so the result follows
 * whatever that runner reports at call time.
 */
abstract class FeatureFlag(
    val featureFlagRunner: FeatureFlagRunner,
    val name: String,
    val localOnly: Boolean = false,
    private val tags: List<String> = emptyList(),
    private val team: String? = null
) {

    open fun isEnabled(): Boolean {
        // This function is called every time featureFlag.isEnabled() is called
        // This can be overridden to create A/B Test variants
        // i.e : 2 FeatureFlag classes extending from this one (FeatureA and FeatureB)
        // and use some randomness based on the user identifier to return
        // true to FeatureA and false to FeatureB.
        return featureFlagRunner.isFlagEnabled(this)
    }

}
