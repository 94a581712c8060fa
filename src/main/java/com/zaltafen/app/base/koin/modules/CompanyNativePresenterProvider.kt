/*
 * Builds a CompanyNativePresenter for Koin from a caller-supplied view and CompanyParams,
 * resolving the session, use cases, mappers and tracker from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.view.CompanyNativePresenter
import com.zaltafen.company.ui.CompanyParams
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a stateless object of type (Scope, DefinitionParameters) -> T, it has the shape of a Koin
 * definition and can stand in for a lambda in a module.
 */
internal object CompanyNativePresenterProvider : (Scope, DefinitionParameters) -> CompanyNativePresenter {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CompanyNativePresenter {
        val (view: CompanyNativePresenter.View, params: CompanyParams) = parameters
        return CompanyNativePresenter(
            view = view,
            params = params,
            session = scope.get(),
            obtainCompanyProfileUseCase = scope.get(),
            followCompanyUseCase = scope.get(),
            unFollowCompanyUseCase = scope.get(),
            mapper = scope.get(),
            eventTracker = scope.get(),
            urlMapper = scope.get()
        )
    }
}
