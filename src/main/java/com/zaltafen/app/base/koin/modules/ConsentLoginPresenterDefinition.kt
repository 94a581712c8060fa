/*
 * Builds a ConsentLoginPresenter for Koin from a View passed as a definition parameter, plus two
 * dependencies resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.consentlogin.view.ConsentLoginPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConsentLoginPresenterDefinition : (Scope, DefinitionParameters) -> ConsentLoginPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConsentLoginPresenter {
        // The View must be the first parameter passed.
        val view: ConsentLoginPresenter.View = parameters.component1()
        return ConsentLoginPresenter(
            view,
            scope.get(),
            scope.get()
        )
    }
}
