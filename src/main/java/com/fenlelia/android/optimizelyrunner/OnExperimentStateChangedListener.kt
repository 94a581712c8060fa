/*
 * Forwards an experiment's variation to the callback only when it differs from the last one
 * recorded for that name. Repeated identical reports are dropped, and the first report for a name
 * always fires because the stored value is null.
 */
package com.fenlelia.android.optimizelyrunner

internal class OnExperimentStateChangedListener(
    private val listener: (experimentName: String, experimentVariation: String) -> Unit
) {

    private val lastExperimentState: MutableMap<String, String> = mutableMapOf()

    fun onExperimentStateChanged(experimentName: String, experimentVariation: String) {
        val lastVariation: String?
        synchronized(this) {
            lastVariation = lastExperimentState[experimentName]
            if (lastVariation != experimentVariation) {
                lastExperimentState[experimentName] = experimentVariation
            }
        }

        // The callback runs outside the synchronized block, using the value read inside it, so a
        // slow listener never holds the lock.
        if (lastVariation != experimentVariation) {
            listener(experimentName, experimentVariation)
        }
    }
}
