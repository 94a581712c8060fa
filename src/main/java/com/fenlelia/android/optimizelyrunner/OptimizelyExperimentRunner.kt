package com.fenlelia.android.optimizelyrunner

import com.fenlelia.android.abtesting.ExperimentRunner

/**
 * Runs experiments using the user id and attributes supplied by the providers.
 */
class OptimizelyExperimentRunner(
    private val optimizelyUserIdProvider: OptimizelyUserIdProvider,
    private val optimizelyAttributesProvider: OptimizelyAttributesProvider,
    private val clientContainer: OptimizelyClientContainer
) : ExperimentRunner
