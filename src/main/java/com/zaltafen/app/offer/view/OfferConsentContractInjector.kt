/*
 * Resolves OfferConsentContract from Koin when invoked, scoped through the given callbacks.
 * Callers can hold this cheap supplier and obtain the contract only at the point of use.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import com.zaltafen.app.offerconsent.view.navigation.OfferConsentContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OfferConsentContractInjector(private val callbacks: ComponentCallbacks,
                                   private val qualifier: Qualifier?,
                                   private val parameters: (() -> ParametersHolder)?) : () -> OfferConsentContract {

    override fun invoke() =  callbacks.getKoinScope().get<OfferConsentContract>(qualifier = qualifier, parameters = parameters)

}
