/*
 * Builds a CompanyProfileReviewsPresenter for Koin from a caller-supplied view and tab parameters,
 * resolving a mapper plus the profile and ratings use cases from the scope; unlike the other
 * providers here, no event tracker is injected.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.app.company.description.view.rating.CompanyProfileReviewsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyProfileReviewsPresenterProvider :
    (Scope, DefinitionParameters) -> CompanyProfileReviewsPresenter {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CompanyProfileReviewsPresenter {
        // The view must come first and the params second, matching this positional destructuring.
        val (view: CompanyProfileReviewsPresenter.View, params: CompanyProfileTabsParams) = parameters
        return CompanyProfileReviewsPresenter(
            view = view,
            params = params,
            mapper = scope.get(),
            obtainCompanyProfileUseCase = scope.get(),
            obtainCompanyRatingsUseCase = scope.get()
        )
    }
}
