/*
 * Module-internal supplier that fetches OfferDetailEnrichedTextFeatureFlag from the Koin scope
 * linked to the callbacks on each invoke.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.offer.domain.experiment.OfferDetailEnrichedTextFeatureFlag
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class OfferDetailEnrichedTextFeatureFlagInjector(private val callbacks: ComponentCallbacks,
                                                 private val qualifier: Qualifier?,
                                                 private val parameters: (() -> ParametersHolder)?) : () -> OfferDetailEnrichedTextFeatureFlag {

    /**
     * The qualifier and parameters are optional; when both are null, the plain definition for the
     * type is requested with no arguments.
     */
    override fun invoke() =  callbacks.getKoinScope().get<OfferDetailEnrichedTextFeatureFlag>(qualifier = qualifier, parameters = parameters)

}
