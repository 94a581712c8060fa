package com.fenlelia.android.optimizelyrunner

import com.fenlelia.android.abtesting.Experiment
import com.fenlelia.android.abtesting.ExperimentRunner
import com.fenlelia.android.abtesting.ExperimentVariant

/**
 * Runs experiments using the user id and attributes supplied by the providers.
 */
class OptimizelyExperimentRunner(
    private val optimizelyUserIdProvider: OptimizelyUserIdProvider,
    private val optimizelyAttributesProvider: OptimizelyAttributesProvider,
    private val clientContainer: OptimizelyClientContainer = OptimizelyClientContainer.DEFAULT
) : ExperimentRunner {

    /**
     * The variation Optimizely activates for this user, matched by name; the first variant when
     * the user is in no variation or the name is unknown.
     */
    override fun <T> getVariant(experiment: Experiment<T>): ExperimentVariant<T> {
        val variation = clientContainer.optimizelyInstance.activate(
            experiment.experimentName,
            optimizelyUserIdProvider.userId,
            optimizelyAttributesProvider.getAttributes()
        )
        return experiment.variants.firstOrNull { it.name == variation?.key } ?: experiment.variants.first()
    }
}
