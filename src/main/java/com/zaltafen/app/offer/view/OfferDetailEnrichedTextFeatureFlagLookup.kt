/*
 * Turns a Koin lookup of OfferDetailEnrichedTextFeatureFlag into a callable, so the flag is
 * fetched from the component's scope only when needed.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.offer.ui.experiment.OfferDetailEnrichedTextFeatureFlag
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OfferDetailEnrichedTextFeatureFlagLookup(private val callbacks: ComponentCallbacks,
                                               private val qualifier: Qualifier?,
                                               private val parameters: (() -> ParametersHolder)?
) : () -> OfferDetailEnrichedTextFeatureFlag {
    /**
     * Each call repeats the lookup; the qualifier selects among definitions, and a null parameters
     * function passes no injection parameters.
     */
    override fun invoke() = callbacks.getKoinScope().get<OfferDetailEnrichedTextFeatureFlag>(qualifier, parameters)
}
