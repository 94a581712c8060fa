/*
 * Wraps an ExperimentRunner so that real variant assignment happens only while the Optimizely
 * vendor is allowed. Otherwise every experiment gets its first variant.
 */
package com.zaltafen.app.cookies

import com.fenlelia.android.abtesting.Experiment
import com.fenlelia.android.abtesting.ExperimentRunner
import com.fenlelia.android.abtesting.ExperimentVariant
import com.fenlelia.spain.captaincrunch.core.ConsentsManager

class CookieCompliantExperimentRunner(
    private val consentsManager: ConsentsManager,
    private val experimentRunner: ExperimentRunner,
) : ExperimentRunner {

    /**
     * Consent is checked on each call, so a later change in status takes effect on the next
     * lookup. Without consent, first() throws NoSuchElementException if the experiment has no
     * variants.
     */
    override fun <T> getVariant(experiment: Experiment<T>): ExperimentVariant<T> =
        if (consentsManager.isVendorAllowed(OptimizelyCookieVendor))
            experimentRunner.getVariant(experiment)
        else
            experiment.variants.first()
}
