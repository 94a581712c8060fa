/*
 * Supplies SkillActionableInOfferFeatureFlag through a Koin lookup that is deferred until invoke.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.app.experiment.SkillActionableInOfferFeatureFlag
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SkillActionableInOfferFeatureFlagInjector(private val callbacks: ComponentCallbacks,
                                                private val qualifier: Qualifier?,
                                                private val parameters: (() -> ParametersHolder)?) : () -> SkillActionableInOfferFeatureFlag {

    /**
     * Looks the flag up again on every call; a missing definition makes Koin's get throw instead
     * of returning null.
     */
    override fun invoke() =  callbacks.getKoinScope().get<SkillActionableInOfferFeatureFlag>(qualifier = qualifier, parameters = parameters)

}
