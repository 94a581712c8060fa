/*
 * Resolves a ScreenNotificator lazily: invoke queries the Koin scope that getKoinScope returns for
 * the callbacks, passing along the qualifier and parameters supplier fixed at construction.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.base.ui.ScreenNotificator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScreenNotificatorInjector(private val callbacks: ComponentCallbacks,
                                private val qualifier: Qualifier?,
                                private val parameters: (() -> ParametersHolder)?) : () -> ScreenNotificator {

    override fun invoke() =  callbacks.getKoinScope().get<ScreenNotificator>(qualifier = qualifier, parameters = parameters)

}
