/*
 * Runs the account-deletion reasons screen: it loads the list of reasons, records which ones the
 * user ticks and hands the chosen ids plus an optional comment to the view to move on. onInit
 * launches a coroutine that shows loading, blocks continuation and then loads reasons, while
 * onReasonChanged toggles ids in a shared selected set. That set also decides whether continuation
 * is enabled, and it persists across retries, so reloaded reasons keep their ticks.
 */
package com.zaltafen.deleteaccount.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.datasource.api.exceptions.ApiDeprecatedAppVersionException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.deleteaccount.domain.ObtainUnsubscribeReasonsUseCase
import com.zaltafen.deleteaccount.events.AccountDeleteReasonsViewed
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountReasonsParams

internal class DeleteAccountReasonsPresenter(
    view: View,
    private val eventTracker: EventTracker,
    private val obtainUnsubscribeReasonsUseCase: ObtainUnsubscribeReasonsUseCase
) : BasePresenter<DeleteAccountReasonsPresenter.View, Unit>(view) {

    /**
     * Selected reason ids; never cleared here, so a retry or re-init marks the same reasons as
     * checked again.
     */
    private val selectedReasons: MutableSet<Int> = mutableSetOf()
    private var reasons: List<DeleteAccountReason> = emptyList()

    fun onInit() {
        launch {
            view?.showLoading()
            view?.disableContinuation()
            setupReasons()
        }
    }

    private suspend fun setupReasons() {
        try {
            reasons = obtainReasons()
            view?.showReasons(reasons)
            // Needed because onInit just disabled continuation; if one reason was ticked before a
            // retry, the button is enabled again.
            if (selectedReasons.isNotEmpty()) view?.enableContinuation()
        } catch (exception: ApiRuntimeControlledException) {
            onObtainReasonsError(exception)
        }
    }

    private suspend fun obtainReasons(): List<DeleteAccountReason> {
        // Already loaded reasons are reused, only their checked state is refreshed
        if (reasons.isNotEmpty()) {
            // Example: with ids 1,2,3 loaded and set {2}, only reason 2 comes back with selected
            // true.
            return reasons.map { it.copy(selected = selectedReasons.contains(it.id)) }
        }
        return obtainUnsubscribeReasonsUseCase.obtainReasons()
            .map { DeleteAccountReason(it.id, it.value, selectedReasons.contains(it.id)) }
    }

    private fun onObtainReasonsError(exception: ApiRuntimeControlledException) {
        // Unauthorized and deprecated-version errors propagate out of the coroutine; any other
        // controlled API error only shows the error view.
        when (exception) {
            is ApiUnauthorizedException -> throw exception
            is ApiDeprecatedAppVersionException -> throw exception
            else -> view?.showError()
        }
    }

    override fun onStart() {
        super.onStart()
        eventTracker.track(AccountDeleteReasonsViewed())
    }

    /**
     * Toggles by id, so calling twice with the same reason leaves the set unchanged; enabling then
     * depends only on the set being non-empty.
     */
    fun onReasonChanged(reason: DeleteAccountReason) {
        if (selectedReasons.contains(reason.id)) {
            selectedReasons.remove(reason.id)
        } else {
            selectedReasons.add(reason.id)
        }
        if (selectedReasons.isNotEmpty()) {
            view?.enableContinuation()
        } else {
            view?.disableContinuation()
        }
    }

    fun onContinueClick(comment: String?) {
        // The comment may be null, while the selected set is passed as the presenter holds it.
        val params = DeleteAccountReasonsParams(selectedReasons, comment)
        view?.onReasonsContinue(params)
    }

    fun onErrorRetry() {
        onInit()
    }

    interface View : BaseView {
        fun showLoading()

        fun enableContinuation()

        fun disableContinuation()

        fun showReasons(reasons: List<DeleteAccountReason>)

        fun showError()

        fun onReasonsContinue(params: DeleteAccountReasonsParams)
    }
}
