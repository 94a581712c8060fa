/*
 * Wraps resolution of SkillsMatchEventDelegate from the callbacks' Koin scope in a function
 * object. Holding the injector costs nothing until invoke runs get with the stored qualifier and
 * parameters supplier.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.hym.ui.skillsmatch.SkillsMatchEventDelegate
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SkillsMatchEventDelegateInjector(private val callbacks: ComponentCallbacks,
                                       private val qualifier: Qualifier?,
                                       private val parameters: (() -> ParametersHolder)?) : () -> SkillsMatchEventDelegate {

    override fun invoke() =  callbacks.getKoinScope().get<SkillsMatchEventDelegate>(qualifier = qualifier, parameters = parameters)

}
