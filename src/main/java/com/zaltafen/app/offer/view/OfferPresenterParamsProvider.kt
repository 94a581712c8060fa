/*
 * Builds the Koin parameters for an OfferPresenter: always the view, followed by the activity's
 * offer detail params only when those are non-null.
 */
package com.zaltafen.app.offer.view

import com.zaltafen.base.ui.mvp.BaseView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class OfferPresenterParamsProvider(private val view: BaseView,
                                   private val activity: OfferActivity
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        // Read once into a local so the null check and the use see one value.
        val params = activity.offerDetailParams
        return if (params != null) parametersOf(view, params) else parametersOf(view)
    }
}
