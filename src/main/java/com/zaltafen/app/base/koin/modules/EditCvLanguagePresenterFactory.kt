/*
 * Builds an EditCvLanguagePresenter for Koin, taking two values from the caller and the remaining
 * dependencies from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.language.view.EditCvLanguagePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditCvLanguagePresenterFactory : (Scope, DefinitionParameters) -> EditCvLanguagePresenter {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): EditCvLanguagePresenter {
        // The first two arguments are read by position from the injection parameters, so callers
        // must pass them in constructor order, while every scope.get() resolves by type.
        return EditCvLanguagePresenter(
            params[0],
            params[1],
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
