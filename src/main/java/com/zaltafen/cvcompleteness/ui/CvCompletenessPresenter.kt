package com.zaltafen.cvcompleteness.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.cvcompleteness.domain.ObtainCvCompletenessUseCase

/**
 * Holds what is needed to load completeness, map it for display and track events; it exposes no
 * methods of its own.
 */
class CvCompletenessPresenter(
    view: View,
    private val obtainCvCompletenessUseCase: ObtainCvCompletenessUseCase,
    private val cvCompletenessUiModelMapper: CvCompletenessUiModelMapper,
    private val eventTracker: EventTracker
) : BasePresenter<CvCompletenessPresenter.View, Void>(view) {

    interface View : BaseView
}
