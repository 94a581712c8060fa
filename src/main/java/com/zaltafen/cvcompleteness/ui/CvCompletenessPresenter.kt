package com.zaltafen.cvcompleteness.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.cvcompleteness.domain.ObtainCvCompletenessUseCase
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSectionKey
import com.zaltafen.cvcompleteness.events.MyCvCompletenessActionOpened
import com.zaltafen.cvcompleteness.events.MyCvCompletenessShown
import timber.log.Timber

/**
 * Holds what is needed to load completeness, map it for display and track events.
 *
 * Written from its view (CvCompletenessFragment), following the compose section
 * (ui_compose.composable.CvCompletenessSection): the shown event reports the level, the score and
 * the keys of the sections still missing; a tapped action is tracked before navigating.
 */
class CvCompletenessPresenter(
    view: View,
    private val obtainCvCompletenessUseCase: ObtainCvCompletenessUseCase,
    private val cvCompletenessUiModelMapper: CvCompletenessUiModelMapper,
    private val eventTracker: EventTracker
) : BasePresenter<CvCompletenessPresenter.View, Void>(view) {

    /**
     * Loads completeness and shows it; a failed load or no completeness hides the section. Reaching the Expert level
     * for the first time (isNewLevel) also shows the expert-level notice.
     */
    fun onInit() {
        launch {
            try {
                val completeness = obtainCvCompletenessUseCase.obtainCvCompleteness()
                if (completeness == null) {
                    view?.hideCompleteness()
                    return@launch
                }
                view?.showCompleteness(cvCompletenessUiModelMapper.toUiModel(completeness))
                eventTracker.track(
                    MyCvCompletenessShown(
                        level = completeness.level.key,
                        score = completeness.score,
                        missingSections = completeness.sections
                            .filter { !it.completed }
                            .map { it.key.keyValue }
                    )
                )
                if (completeness.isNewLevel && completeness.level == CvCompletenessLevel.Expert) {
                    view?.notifyExpertLevel()
                }
            } catch (e: ApiRuntimeControlledException) {
                view?.hideCompleteness()
                Timber.w(e, "Error loading cv completeness")
            }
        }
    }

    /**
     * The when is exhaustive, so a new section key fails to compile until it is routed here. The
     * employment status is edited in the legacy CV's future-job screen.
     */
    fun onActionSelected(key: CvCompletenessSectionKey) {
        eventTracker.track(MyCvCompletenessActionOpened(key))
        val view = view ?: return
        when (key) {
            CvCompletenessSectionKey.PersonalData -> view.navigateToPersonalData()
            CvCompletenessSectionKey.Education -> view.navigateToAddStudy()
            CvCompletenessSectionKey.Experience -> view.navigateToAddExperience()
            CvCompletenessSectionKey.Skills -> view.navigateToAddSKill()
            CvCompletenessSectionKey.OtherData -> view.navigateToOtherData()
            CvCompletenessSectionKey.Languages -> view.navigateToAddLanguage()
            CvCompletenessSectionKey.Avatar -> view.navigateToChangeAvatar()
            CvCompletenessSectionKey.CoverLetter -> view.navigateToAddCoverLetter()
            CvCompletenessSectionKey.EmploymentStatus -> view.navigateToFutureJob()
        }
    }

    interface View : BaseView {
        fun hideCompleteness()
        fun showCompleteness(completeness: CvCompletenessUiModel)
        fun notifyExpertLevel()
        fun navigateToPersonalData()
        fun navigateToOtherData()
        fun navigateToAddExperience()
        fun navigateToAddStudy()
        fun navigateToAddSKill()
        fun navigateToChangeAvatar()
        fun navigateToAddLanguage()
        fun navigateToFutureJob()
        fun navigateToAddCoverLetter()
    }
}
