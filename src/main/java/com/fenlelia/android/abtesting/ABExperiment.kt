/*
 * Builds a two-variant experiment that pairs the given baseline and B names with
 * ABVariant.BASELINE and ABVariant.B, in that order.
 */
package com.fenlelia.android.abtesting

abstract class ABExperiment(
    experimentRunner: ExperimentRunner,
    name: String,
    baselineName: String,
    variantBName: String,
) : Experiment<ABVariant>(
    experimentRunner = experimentRunner,
    experimentName = name,
    variants = listOf(
        ExperimentVariant(baselineName, ABVariant.BASELINE),
        ExperimentVariant(variantBName, ABVariant.B),
    ),
)
