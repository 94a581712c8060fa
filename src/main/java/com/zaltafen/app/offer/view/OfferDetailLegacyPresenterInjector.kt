/*
 * Supplies an OfferDetailLegacyPresenter from Koin on demand. The parameters supplier can be a
 * PresenterParametersProvider, which hands the presenter the view and, when present, the offer
 * detail params.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OfferDetailLegacyPresenterInjector(private val callbacks: ComponentCallbacks,
                                         private val qualifier: Qualifier?,
                                         private val parameters: (() -> ParametersHolder)?) : () -> OfferDetailLegacyPresenter {

    override fun invoke() =  callbacks.getKoinScope().get<OfferDetailLegacyPresenter>(qualifier = qualifier, parameters = parameters)

}
