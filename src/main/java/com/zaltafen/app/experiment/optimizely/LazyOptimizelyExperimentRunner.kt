/*
 * Wraps an ExperimentRunner whose construction is deferred, and forwards every variant lookup to
 * it.
 */
package com.zaltafen.app.experiment.optimizely

import com.fenlelia.android.abtesting.Experiment
import com.fenlelia.android.abtesting.ExperimentRunner
import com.zaltafen.base.country.CountryDataSource

class LazyOptimizelyExperimentRunner(
    private val countryDataSource: CountryDataSource,
    actualRunnerProvider: () -> ExperimentRunner
) : ExperimentRunner {

    /**
     * The provider runs on the first getVariant call, and later calls reuse the same runner.
     */
    private val actualRunner by lazy { actualRunnerProvider() }

    override fun <T> getVariant(experiment: Experiment<T>) = actualRunner.getVariant(experiment)

}
