/*
 * Looks up ScreenNotificator through the component's Koin scope each time the function is called,
 * passing the qualifier and optional parameters unchanged.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.base.ui.ScreenNotificator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScreenNotificatorLookup(private val callbacks: ComponentCallbacks,
                              private val qualifier: Qualifier?,
                              private val parameters: (() -> ParametersHolder)?) : () -> ScreenNotificator {
    /**
     * A null parameters function means Koin receives no injection parameters.
     */
    override fun invoke() = callbacks.getKoinScope().get<ScreenNotificator>(qualifier, parameters)
}
