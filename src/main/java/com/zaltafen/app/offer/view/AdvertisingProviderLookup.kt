/*
 * Wraps a Koin lookup of AdvertisingProvider in a function object, so it can be passed around and
 * resolved later through the given component's scope.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.advertising.saitama.AdvertisingProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AdvertisingProviderLookup(private val callbacks: ComponentCallbacks,
                                private val qualifier: Qualifier?,
                                private val parameters: (() -> ParametersHolder)?) : () -> AdvertisingProvider {
    /**
     * Resolves on every call; whether callers share one instance depends on its Koin definition.
     */
    override fun invoke() = callbacks.getKoinScope().get<AdvertisingProvider>(qualifier, parameters)
}
