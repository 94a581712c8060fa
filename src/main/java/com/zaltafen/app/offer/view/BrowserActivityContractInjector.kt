/*
 * Wraps a Koin lookup of BrowserActivityContract in a no-argument function, so the dependency is
 * resolved only when invoked, not when this object is built.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.base.ui.BrowserActivityContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BrowserActivityContractInjector(private val callbacks: ComponentCallbacks,
                                      private val qualifier: Qualifier?,
                                      private val parameters: (() -> ParametersHolder)?) : () -> BrowserActivityContract {

    /**
     * Koin's get throws if no matching definition exists.
     */
    override fun invoke() =  callbacks.getKoinScope().get<BrowserActivityContract>(qualifier = qualifier, parameters = parameters)

}
