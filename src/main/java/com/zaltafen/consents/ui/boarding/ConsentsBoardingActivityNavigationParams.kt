/*
 * Turns a component into a Koin parameter provider that builds a new ParametersHolder holding just
 * that component on each call.
 */
package com.zaltafen.consents.ui.boarding

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ConsentsBoardingActivityNavigationParams(
        private val navigation: ComponentCallbacks
) : () -> ParametersHolder {

    override fun invoke() = parametersOf(navigation)
}
