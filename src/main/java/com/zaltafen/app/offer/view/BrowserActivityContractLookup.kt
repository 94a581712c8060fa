/*
 * Defers resolving BrowserActivityContract from the Koin scope reached through the given component
 * until the function is invoked.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.base.ui.BrowserActivityContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BrowserActivityContractLookup(private val callbacks: ComponentCallbacks,
                                    private val qualifier: Qualifier?,
                                    private val parameters: (() -> ParametersHolder)?) : () -> BrowserActivityContract {
    /**
     * The qualifier and the optional parameters function pass straight to Koin; null parameters
     * means no injection parameters.
     */
    override fun invoke() = callbacks.getKoinScope().get<BrowserActivityContract>(qualifier, parameters)
}
