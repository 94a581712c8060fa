/*
 * Builds a SelectLanguagePresenter for Koin from one value the caller passes and one dependency in
 * the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.selectlanguage.view.SelectLanguagePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectLanguagePresenterFactory : (Scope, DefinitionParameters) -> SelectLanguagePresenter {

    override fun invoke(scope: Scope, params: DefinitionParameters): SelectLanguagePresenter {
        // params[0] has to be supplied on every request, because it is read by position.
        return SelectLanguagePresenter(
            params[0],
            scope.get()
        )
    }

}
