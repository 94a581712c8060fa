/*
 * Provides IntentFactory lazily: each invocation asks Koin, through the component's scope, for the
 * definition matching the qualifier.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.app.baselegacy.view.IntentFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IntentFactoryLookup(private val callbacks: ComponentCallbacks,
                          private val qualifier: Qualifier?,
                          private val parameters: (() -> ParametersHolder)?) : () -> IntentFactory {
    /**
     * Parameters, when supplied, are built only at this lookup, not at construction.
     */
    override fun invoke() = callbacks.getKoinScope().get<IntentFactory>(qualifier, parameters)
}
