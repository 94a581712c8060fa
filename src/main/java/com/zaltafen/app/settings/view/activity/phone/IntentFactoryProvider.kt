/*
 * Provides IntentFactory on demand by querying the given component's Koin scope when invoked, not
 * when this supplier is constructed.
 */
package com.zaltafen.app.settings.view.activity.phone

import android.content.ComponentCallbacks
import com.zaltafen.app.baselegacy.view.IntentFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class IntentFactoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> IntentFactory {

    /**
     * A null qualifier and null parameters resolve the default definition, and each call repeats
     * the lookup.
     */
    override fun invoke(): IntentFactory = callbacks.getKoinScope().get(IntentFactory::class, qualifier, parameters)
}
