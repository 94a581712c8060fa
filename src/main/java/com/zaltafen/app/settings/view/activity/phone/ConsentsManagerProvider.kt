/*
 * Lazily resolves ConsentsManager from the given component's Koin scope, using the optional
 * qualifier and parameters, at the moment the function is called.
 */
package com.zaltafen.app.settings.view.activity.phone

import android.content.ComponentCallbacks
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ConsentsManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> ConsentsManager {

    /**
     * Nothing is stored, so repeated calls each go back to the Koin scope.
     */
    override fun invoke(): ConsentsManager = callbacks.getKoinScope().get(ConsentsManager::class, qualifier, parameters)
}
