/*
 * Supplies Koin with a SelectCountryPresenter built from a single definition parameter plus
 * country data and device locales resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.choosecountry.view.controller.SelectCountryPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectCountryPresenterFactory : Function2<Scope, DefinitionParameters, SelectCountryPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SelectCountryPresenter {
        // Only component1 is read, so one parameter is enough here.
        return SelectCountryPresenter(
                params.component1(),
                countryDataSource = scope.get(),
                deviceLocalesProvider = scope.get()
        )
    }
}
