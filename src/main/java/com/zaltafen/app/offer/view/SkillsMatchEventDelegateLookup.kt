/*
 * Resolves SkillsMatchEventDelegate lazily from the component's Koin scope, so the delegate is
 * obtained only when the returned function runs.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.hym.ui.skillsmatch.SkillsMatchEventDelegate
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SkillsMatchEventDelegateLookup(private val callbacks: ComponentCallbacks,
                                     private val qualifier: Qualifier?,
                                     private val parameters: (() -> ParametersHolder)?
) : () -> SkillsMatchEventDelegate {
    /**
     * The qualifier picks the definition; the parameters function, if present, is evaluated during
     * this lookup.
     */
    override fun invoke() = callbacks.getKoinScope().get<SkillsMatchEventDelegate>(qualifier, parameters)
}
