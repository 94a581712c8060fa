/*
 * Builds a CompanyProfileOffersPresenter for Koin: beyond the caller's view and tab parameters, it
 * resolves offer loading, favorite toggling, three mappers plus a legacy offer-detail params
 * mapper, the session and the tracker from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.app.company.description.view.offers.CompanyProfileOffersPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyProfileOffersPresenterProvider :
    (Scope, DefinitionParameters) -> CompanyProfileOffersPresenter {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CompanyProfileOffersPresenter {
        // Destructuring reads the parameters by index, so a caller passing params before view
        // would hand each value to the wrong declared type.
        val (view: CompanyProfileOffersPresenter.View, params: CompanyProfileTabsParams) = parameters
        return CompanyProfileOffersPresenter(
            view = view,
            params = params,
            obtainCompanyOffersUseCase = scope.get(),
            offersMapper = scope.get(),
            mapper = scope.get(),
            headerMapper = scope.get(),
            offerDetailLegacyParamsMapper = scope.get(),
            session = scope.get(),
            setOfferAsFavoriteUseCase = scope.get(),
            setOfferAsNoFavoriteUseCase = scope.get(),
            eventTracker = scope.get()
        )
    }
}
