package com.zaltafen.competencies.ui

import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.competencies.domain.ObtainCompetenciesSurveyUseCase

/**
 * Holds the survey use case and session but defines no behaviour yet; the view contract is empty.
 */
class CVCompetenciesPresenter(
    view: View,
    private val obtainCompetenciesSurveyUseCase: ObtainCompetenciesSurveyUseCase,
    private val session: Session
) : BasePresenter<CVCompetenciesPresenter.View, Unit>(view) {

   interface View : BaseView {}
}
