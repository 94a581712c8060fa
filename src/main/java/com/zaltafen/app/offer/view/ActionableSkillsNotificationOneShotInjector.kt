/*
 * Defers resolution of an ActionableSkillsNotificationOneShot until invoked. It then fetches the
 * object from the Koin scope that getKoinScope yields for the callbacks, forwarding the stored
 * qualifier and parameters supplier unchanged.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ActionableSkillsNotificationOneShotInjector(private val callbacks: ComponentCallbacks,
                                                  private val qualifier: Qualifier?,
                                                  private val parameters: (() -> ParametersHolder)?) : () -> ActionableSkillsNotificationOneShot {

    override fun invoke() =  callbacks.getKoinScope().get<ActionableSkillsNotificationOneShot>(qualifier = qualifier, parameters = parameters)

}
