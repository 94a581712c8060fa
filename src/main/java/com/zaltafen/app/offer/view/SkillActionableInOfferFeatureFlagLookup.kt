/*
 * Exposes SkillActionableInOfferFeatureFlag as a deferred value: invoking it fetches the flag from
 * the Koin scope of the given component.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.app.experiment.SkillActionableInOfferFeatureFlag
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SkillActionableInOfferFeatureFlagLookup(private val callbacks: ComponentCallbacks,
                                              private val qualifier: Qualifier?,
                                              private val parameters: (() -> ParametersHolder)?
) : () -> SkillActionableInOfferFeatureFlag {
    /**
     * Nothing is cached here; every invocation performs a fresh lookup, whose result depends on
     * how Koin defines the flag.
     */
    override fun invoke() = callbacks.getKoinScope().get<SkillActionableInOfferFeatureFlag>(qualifier, parameters)
}
