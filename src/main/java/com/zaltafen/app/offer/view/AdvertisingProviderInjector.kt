/*
 * Supplies an AdvertisingProvider lazily as a no-argument function object.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.advertising.saitama.AdvertisingProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AdvertisingProviderInjector(private val callbacks: ComponentCallbacks,
                                  private val qualifier: Qualifier?,
                                  private val parameters: (() -> ParametersHolder)?) : () -> AdvertisingProvider {

    /**
     * Each call performs a fresh Koin lookup. A null qualifier targets the unqualified definition
     * and a null parameters supplier passes no parameters.
     */
    override fun invoke() =  callbacks.getKoinScope().get<AdvertisingProvider>(qualifier = qualifier, parameters = parameters)

}
