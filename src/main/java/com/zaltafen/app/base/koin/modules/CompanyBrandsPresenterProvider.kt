/*
 * Builds a CompanyBrandsPresenter for Koin, taking the view and tab parameters from the caller and
 * resolving the brands use case, mapper and event tracker from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.app.company.description.view.brands.CompanyBrandsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyBrandsPresenterProvider : (Scope, DefinitionParameters) -> CompanyBrandsPresenter {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CompanyBrandsPresenter {
        // Values are read by position, so the caller must pass the view first and the params
        // second.
        val (view: CompanyBrandsPresenter.View, params: CompanyProfileTabsParams) = parameters
        return CompanyBrandsPresenter(
            view = view,
            params = params,
            obtainCompanyBrandsUseCase = scope.get(),
            companyBrandsMapper = scope.get(),
            eventTracker = scope.get()
        )
    }
}
