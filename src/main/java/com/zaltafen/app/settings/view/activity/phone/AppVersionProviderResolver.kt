/*
 * Acts as a lazy supplier that fetches AppVersionProvider from the component's Koin scope only
 * when invoked, using the optional qualifier and parameters.
 */
package com.zaltafen.app.settings.view.activity.phone

import android.content.ComponentCallbacks
import com.zaltafen.base.application.AppVersionProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AppVersionProviderResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> AppVersionProvider {

    /**
     * Each call queries the scope again; this class keeps no result of its own.
     */
    override fun invoke(): AppVersionProvider {
        return callbacks.getKoinScope()
            .get(AppVersionProvider::class, qualifier, parameters)
    }
}
