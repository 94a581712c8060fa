/*
 * Fetches SkillActionableNotificationFeatureFlag from the Koin scope belonging to the callbacks
 * when invoked, so the flag is read at the moment it is needed.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.app.experiment.SkillActionableNotificationFeatureFlag
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SkillActionableNotificationFeatureFlagInjector(private val callbacks: ComponentCallbacks,
                                                     private val qualifier: Qualifier?,
                                                     private val parameters: (() -> ParametersHolder)?) : () -> SkillActionableNotificationFeatureFlag {

    /**
     * A null qualifier or null parameters supplier means Koin resolves the default definition
     * without arguments.
     */
    override fun invoke() =  callbacks.getKoinScope().get<SkillActionableNotificationFeatureFlag>(qualifier = qualifier, parameters = parameters)

}
