package com.fenlelia.android.optimizelyrunner

/**
 * Attributes are read on every flag or variable evaluation.
 */
interface OptimizelyAttributesProvider {
    /**
     * Returns the custom attributes for optimizely experiments for this user
     */
    fun getAttributes(): Map<String, Any?>
}
