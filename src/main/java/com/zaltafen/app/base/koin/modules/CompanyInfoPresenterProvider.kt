/*
 * Builds a CompanyInfoPresenter for Koin from a caller-supplied view and tab parameters, resolving
 * the profile use case, mapper and event tracker from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.app.company.description.view.description.CompanyInfoPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyInfoPresenterProvider : (Scope, DefinitionParameters) -> CompanyInfoPresenter {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CompanyInfoPresenter {
        val (view: CompanyInfoPresenter.View, params: CompanyProfileTabsParams) = parameters
        // Each scope.get() infers its type from the constructor parameter it is assigned to, so
        // every dependency needs a definition reachable from this scope.
        return CompanyInfoPresenter(
            view = view,
            params = params,
            obtainCompanyProfileUseCase = scope.get(),
            mapper = scope.get(),
            eventTracker = scope.get()
        )
    }
}
