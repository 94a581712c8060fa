/*
 * Builds Koin parameters for the presenter. The view always comes first, followed by the
 * activity's offerDetailParams only when they are non-null, so a null value yields a holder with a
 * single parameter.
 */
package com.zaltafen.app.offer.view

import com.zaltafen.base.ui.mvp.BaseView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class PresenterParametersProvider(private val view: BaseView,
                                  private val activity: OfferDetailLegacyActivity) : () -> ParametersHolder {

    override fun invoke() = activity.offerDetailParams?.let { parametersOf(view, it) } ?: parametersOf(view)

}
