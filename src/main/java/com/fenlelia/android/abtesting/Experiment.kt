/*
 * Holds experiment metadata, and getVariant lets the runner choose one variant and returns that
 * variant's value.
 */
package com.fenlelia.android.abtesting

sealed class Experiment<T>(
    private val experimentRunner: ExperimentRunner,
    val experimentName: String,
    val variants: List<ExperimentVariant<T>>,
) {
    fun getVariant(): T {
        return experimentRunner.getVariant(this).value
    }
}
