/*
 * Builds a CvSeenPresenter for Koin from a single caller-supplied view, resolving the session, UI
 * model mapper, tracker and CV-seen use case from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvseen.CvSeenPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvSeenPresenterProvider : (Scope, DefinitionParameters) -> CvSeenPresenter {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CvSeenPresenter {
        // Only the first parameter is read; any extra values the caller passes are ignored.
        val (view: CvSeenPresenter.View) = parameters
        return CvSeenPresenter(
            view = view,
            session = scope.get(),
            cvSeenUiModelMapper = scope.get(),
            eventTracker = scope.get(),
            getCvSeenUseCase = scope.get()
        )
    }
}
