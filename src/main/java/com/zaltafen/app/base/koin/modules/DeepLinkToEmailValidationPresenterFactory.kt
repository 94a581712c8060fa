/*
 * Builds a DeepLinkToEmailValidationPresenter for Koin purely from dependencies already registered
 * in the current scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.deeplinktocvwithemailvalidation.presenter.DeepLinkToEmailValidationPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeepLinkToEmailValidationPresenterFactory : (Scope, DefinitionParameters) -> DeepLinkToEmailValidationPresenter {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): DeepLinkToEmailValidationPresenter {
        // Both arguments are resolved by the type of their constructor parameter, so requesters
        // pass no injection parameters and both types must be registered.
        return DeepLinkToEmailValidationPresenter(
            scope.get(),
            scope.get()
        )
    }

}
