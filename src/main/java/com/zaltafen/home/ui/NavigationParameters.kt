/*
 * Function object that Koin invokes for injection parameters; each call wraps the stored component
 * in a new ParametersHolder.
 */
package com.zaltafen.home.ui

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class NavigationParameters(private val callbacks: ComponentCallbacks) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(callbacks)
    }
}
