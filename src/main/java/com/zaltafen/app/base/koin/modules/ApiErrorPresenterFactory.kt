/*
 * Builds an ApiErrorPresenter for Koin from one value the caller passes and one dependency taken
 * from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.error.api.view.activity.ApiErrorPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApiErrorPresenterFactory : (Scope, DefinitionParameters) -> ApiErrorPresenter {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): ApiErrorPresenter {
        // params[0] is read by position, so whoever requests this presenter must pass that value
        // first.
        return ApiErrorPresenter(
            params[0],
            scope.get()
        )
    }
}
