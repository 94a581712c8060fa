package com.fenlelia.android.abtesting

/**
 * Picks the variant of an [Experiment] that the current user sees.
 */
interface ExperimentRunner {
    /**
     * The variant has the same type T as the experiment it was picked from.
     */
    fun <T> getVariant(experiment: Experiment<T>): ExperimentVariant<T>
}
