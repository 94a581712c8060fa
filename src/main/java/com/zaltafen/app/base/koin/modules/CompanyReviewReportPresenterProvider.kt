/*
 * Builds a CompanyReviewReportPresenter for Koin; the caller passes the view and
 * ReviewReportParams, and the rating mapper, the reason-loading and reporting use cases and the
 * tracker are resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.view.rating.report.CompanyReviewReportPresenter
import com.zaltafen.app.company.description.view.rating.report.ReviewReportParams
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyReviewReportPresenterProvider :
    (Scope, DefinitionParameters) -> CompanyReviewReportPresenter {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CompanyReviewReportPresenter {
        val (view: CompanyReviewReportPresenter.View, params: ReviewReportParams) = parameters
        // Named arguments tie each scope.get() to its constructor parameter's type, so reordering
        // them is harmless but renaming a constructor parameter breaks this call.
        return CompanyReviewReportPresenter(
            view = view,
            reviewReportParams = params,
            ratingMapper = scope.get(),
            obtainReviewReasonsUseCase = scope.get(),
            reportReviewUseCase = scope.get(),
            eventTracker = scope.get()
        )
    }
}
