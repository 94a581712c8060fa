/*
 * Resolves OfferPresenter from the component's Koin scope on invocation, using the given qualifier
 * and optional parameters supplier.
 */
package com.zaltafen.app.offer.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OfferPresenterLookup(private val callbacks: ComponentCallbacks,
                           private val qualifier: Qualifier?,
                           private val parameters: (() -> ParametersHolder)?) : () -> OfferPresenter {
    /**
     * Parameters are computed at resolution time, so activity state read by them must be ready
     * first.
     */
    override fun invoke() = callbacks.getKoinScope().get<OfferPresenter>(qualifier, parameters)
}
