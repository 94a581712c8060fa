/*
 * Turns a Koin lookup of IntentFactory into a deferred supplier.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.app.baselegacy.view.IntentFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IntentFactoryInjector(private val callbacks: ComponentCallbacks,
                            private val qualifier: Qualifier?,
                            private val parameters: (() -> ParametersHolder)?) : () -> IntentFactory {

    /**
     * Runs the lookup again on every call rather than caching the result; whether the same
     * instance comes back depends on how Koin defines IntentFactory.
     */
    override fun invoke() = callbacks.getKoinScope().get<IntentFactory>(qualifier = qualifier, parameters = parameters)

}
