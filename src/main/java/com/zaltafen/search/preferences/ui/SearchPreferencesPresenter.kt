/*
 * Drives a multi-step search preferences form. On init it loads the saved preferences through the
 * get use case and maps them into the view. It then shows and fills whichever step the view
 * reports as current. onNext and onPrevious change the view's step id and redraw, onFinish maps
 * the view's data back to the domain model, saves it and tracks a confirm event, and onClose
 * tracks an exit event for the current step. The current step and the selected ids live in the
 * view, not the presenter. The isLoading flag, set at init and cleared when a step is first shown,
 * gates every user action.
 */
package com.zaltafen.search.preferences.ui

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.search.preferences.domain.GetSearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.SaveSearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.events.MyPreferencesConfirmClicked
import com.zaltafen.search.preferences.domain.events.MyPreferencesContractExitClicked
import com.zaltafen.search.preferences.domain.events.MyPreferencesJobExitClicked
import com.zaltafen.search.preferences.domain.events.MyPreferencesSalaryExitClicked
import com.zaltafen.search.preferences.domain.events.MyPreferencesViewed
import com.zaltafen.search.preferences.domain.events.MyPreferencesWorkdayExitClicked
import com.zaltafen.search.preferences.domain.events.MyPreferencesZoneExitClicked
import com.zaltafen.search.preferences.ui.mapper.SearchPreferencesViewMapper
import com.zaltafen.search.preferences.ui.model.ContractTypeUiModel
import com.zaltafen.search.preferences.ui.model.ProvinceUiModel
import com.zaltafen.search.preferences.ui.model.RemoteWorkUiModel
import com.zaltafen.search.preferences.ui.model.SearchPreferencesUiModel
import com.zaltafen.search.preferences.ui.model.WorkdayUiModel
import com.zaltafen.search.preferences.ui.navigation.SearchPreferencesNavigationStep

class SearchPreferencesPresenter(
    view: SearchPreferencesPresenter.View,
    private val getSearchPreferencesUseCase: GetSearchPreferencesUseCase,
    private val saveSearchPreferencesUseCase: SaveSearchPreferencesUseCase,
    private val searchPreferencesViewMapper: SearchPreferencesViewMapper,
    private val eventTracker: EventTracker,
) : BasePresenter<SearchPreferencesPresenter.View, Unit>(view) {

    /**
     * Set by showLoading and cleared by hideLoading, which only showCurrentStep calls. While it is
     * true, onPrevious, onNext and onFinish return early, and onClose closes without tracking.
     */
    private var isLoading: Boolean = false

    fun onInit() {
        // The order matters: loading is flagged first so presses are ignored, and data is put into
        // the view before the step is filled, because the fill methods read the current ids back
        // from the view.
        launch {
            showLoading()
            loadData()
            showCurrentStep()
        }
    }

    /**
     * Tracks a viewed event on every start, always with HOME as the origin.
     */
    override fun onStart() {
        eventTracker.track(MyPreferencesViewed(origin = EventOrigin.HOME))
    }

    private suspend fun loadData() {
        val searchPreferences = getSearchPreferencesUseCase.obtainSearchPreferences()
        val searchPrefsUiModel = searchPreferencesViewMapper.mapToUiModel(searchPreferences)

        view?.loadData(searchPrefsUiModel)
    }

    /**
     * Clears loading, hides all steps, then shows and fills only the step that matches the view's
     * current step id. The when has no else branch, so every step value needs a branch here.
     */
    private fun showCurrentStep() {
        hideLoading()
        view?.hideAllSteps()
        view?.showStep(SearchPreferencesNavigationStep.getCurrentStep(stepId = view?.currentStepId))

        when (SearchPreferencesNavigationStep.getCurrentStep(stepId = view?.currentStepId)) {
            SearchPreferencesNavigationStep.JobPositionStep -> fillJobPositionStep()
            SearchPreferencesNavigationStep.ProvinceStep -> fillProvinceStep()
            SearchPreferencesNavigationStep.ContractTypeStep -> fillContractTypeStep()
            SearchPreferencesNavigationStep.WorkDayStep -> fillWorkdayStep()
            SearchPreferencesNavigationStep.SalaryStep -> fillSalaryStep()
        }
    }

    fun fillJobPositionStep() {
        view?.fillJobPositionStep()
        // A null or false answer from the view keeps Next disabled, so the job position step must
        // have content before the user can move on.
        view?.enableNextButton(view?.isJobPositionStepNotEmpty() ?: false)
    }

    fun fillProvinceStep() {
        launch {
            // Options are built from the ids the view holds now, so selections survive moving back
            // and forth. A null province list is mapped as an empty one.
            val remoteWorks = searchPreferencesViewMapper
                .mapToAllRemoteWorks(view?.currentRemoteWorkIds)

            val provinces =
                searchPreferencesViewMapper.mapProvinces(view?.currentProvinceIds ?: emptyList())

            view?.fillProvinceStep(provinces, remoteWorks)
            view?.enableNextButton(view?.isProvinceStepNotEmpty() ?: false)
        }
    }

    fun fillContractTypeStep() {
        launch {
            val contractTypes = searchPreferencesViewMapper
                .mapToAllContractTypes(view?.currentContractTypeIds)

            view?.fillContractTypeStep(contractTypes)
            // Contract type, workday and salary steps always enable Next, so they can be left
            // empty.
            view?.enableNextButton(true)
        }
    }

    fun fillWorkdayStep() {
        launch {
            val workdays = searchPreferencesViewMapper.mapToAllWorkDays(view?.currentWorkdayIds)

            view?.fillWorkdayStep(workdays)
            view?.enableNextButton(true)
        }
    }

    fun fillSalaryStep() {
        view?.fillSalaryStep()
        view?.enableNextButton(true)
    }

    fun onPrevious() {
        launch {
            // Navigation is ignored until the initial load has shown a step.
            if (isLoading) return@launch

            val currentStep = SearchPreferencesNavigationStep.getCurrentStep(view?.currentStepId)

            // Back on the first step leaves the flow. This is tracked with the same event that
            // onClose uses for the job position step.
            if (currentStep.isFirst) {
                eventTracker.track(MyPreferencesJobExitClicked())
                view?.finish()
            } else {
                view?.setStep(currentStep.previous())
                showCurrentStep()
            }
        }
    }

    fun onNext() {
        launch {
            if (isLoading) return@launch

            val currentStep = SearchPreferencesNavigationStep.getCurrentStep(view?.currentStepId)

            // No bound is checked here. What next() returns after the last step is decided by
            // SearchPreferencesNavigationStep.
            view?.setStep(currentStep.next())
            showCurrentStep()
        }
    }

    fun onFinish() {
        launch {
            if (isLoading) return@launch
            // If the view has no data, nothing is saved or tracked, but the screen still finishes.
            // The event flags use isNullOrEmpty for contract type and workday ids because those
            // may be null, unlike job titles and province ids.
            view?.getData()?.let { searchPreferencesUiModel ->
                val searchPrefs =
                    searchPreferencesViewMapper.mapToDomainModel(searchPreferencesUiModel)
                saveSearchPreferencesUseCase.saveAll(searchPrefs)
                eventTracker.track(
                    MyPreferencesConfirmClicked(
                        origin = EventOrigin.HOME,
                        hasJobTitles = searchPrefs.jobTitles.isNotEmpty(),
                        hasProvinces = searchPrefs.provinceIds.isNotEmpty(),
                        hasContractTypes = !searchPrefs.contractTypeIds.isNullOrEmpty(),
                        hasWorkdays = !searchPrefs.workdayIds.isNullOrEmpty(),
                        hasSalary = searchPrefs.salary != null
                    )
                )
            }

            view?.finish()
        }
    }

    fun onClose() {
        launch {
            // Closing during the initial load skips the step exit event.
            if (isLoading) {
                view?.close()
                return@launch
            }
            val currentStep = SearchPreferencesNavigationStep.getCurrentStep(view?.currentStepId)
            // Each step maps to its own exit event. For example, closing on ProvinceStep tracks
            // the zone exit event before close.
            when (currentStep) {
                SearchPreferencesNavigationStep.ContractTypeStep ->
                    eventTracker.track(MyPreferencesContractExitClicked())

                SearchPreferencesNavigationStep.JobPositionStep ->
                    eventTracker.track(MyPreferencesJobExitClicked())

                SearchPreferencesNavigationStep.ProvinceStep ->
                    eventTracker.track(MyPreferencesZoneExitClicked())

                SearchPreferencesNavigationStep.WorkDayStep ->
                    eventTracker.track(MyPreferencesWorkdayExitClicked())

                SearchPreferencesNavigationStep.SalaryStep ->
                    eventTracker.track(MyPreferencesSalaryExitClicked())
            }
            view?.close()
        }
    }

    private fun showLoading() {
        isLoading = true
        view?.showLoading()
    }

    private fun hideLoading() {
        isLoading = false
        view?.hideLoading()
    }

    /**
     * The view owns the current step id and the selected ids per step. The presenter reads them
     * whenever it fills a step or moves between steps.
     */
    interface View : BaseView {
        val currentStepId: Int
        val currentProvinceIds: List<Int>?
        val currentRemoteWorkIds: List<Int>?
        val currentContractTypeIds: List<Int>?
        val currentWorkdayIds: List<Int>?

        fun fillProvinceStep(provinces: List<ProvinceUiModel>, remoteWorks: List<RemoteWorkUiModel>)
        /**
         * The presenter treats a null result the same as false when deciding whether Next is
         * enabled.
         */
        fun isProvinceStepNotEmpty(): Boolean?

        fun fillJobPositionStep()
        fun isJobPositionStepNotEmpty(): Boolean?

        fun fillContractTypeStep(contractTypes: List<ContractTypeUiModel>)
        fun fillWorkdayStep(workdays: List<WorkdayUiModel>)
        fun fillSalaryStep()

        fun hideAllSteps()
        fun setStep(step: SearchPreferencesNavigationStep)
        fun showStep(step: SearchPreferencesNavigationStep)
        fun enableNextButton(enabled: Boolean)
        fun loadData(searchPrefs: SearchPreferencesUiModel)
        /**
         * A null result makes onFinish skip saving and go straight to finish.
         */
        fun getData(): SearchPreferencesUiModel?
        fun finish()
        fun close()
        fun showLoading()
        fun hideLoading()
    }
}
