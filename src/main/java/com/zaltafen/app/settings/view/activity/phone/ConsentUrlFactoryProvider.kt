/*
 * Works as a deferred supplier of ConsentUrlFactory, taken from the component's Koin scope only
 * when invoked rather than when this object is built.
 */
package com.zaltafen.app.settings.view.activity.phone

import android.content.ComponentCallbacks
import com.zaltafen.app.consent.ConsentUrlFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ConsentUrlFactoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> ConsentUrlFactory {

    /**
     * Each invocation resolves again, and a null qualifier or parameters selects the unqualified,
     * parameterless definition.
     */
    override fun invoke(): ConsentUrlFactory =
        callbacks.getKoinScope().get(ConsentUrlFactory::class, qualifier, parameters)
}
