/*
 * Supplies the held BaseView as Koin injection parameters, building a new holder on each call.
 */
package com.zaltafen.app.settings.view.activity.phone

import com.zaltafen.base.ui.mvp.BaseView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class BaseViewParameters(private val view: BaseView) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(view)
}
