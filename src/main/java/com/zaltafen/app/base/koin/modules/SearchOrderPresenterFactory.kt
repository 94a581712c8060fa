/*
 * Builds a SearchOrderPresenter for Koin, passing the first two definition parameters by position
 * and resolving its value-saving use case and event tracker from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerlist.order.SearchOrderPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchOrderPresenterFactory : Function2<Scope, DefinitionParameters, SearchOrderPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchOrderPresenter {
        return SearchOrderPresenter(
                params.component1(),
                params.component2(),
                saveValueUseCase = scope.get(),
                eventTracker = scope.get()
        )
    }
}
