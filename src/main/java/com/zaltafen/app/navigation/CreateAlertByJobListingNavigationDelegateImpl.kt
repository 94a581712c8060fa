/*
 * Handles alert navigation for a host FragmentActivity: it opens the alerts screen through an
 * activity contract, or shows the keyword normalization bottom sheet. Each outcome reported by the
 * sheet's listener becomes an AlertNormalizationResultParams value. That value is emitted into a
 * shared flow that callers collect. Because emit suspends, each callback launches it in the
 * lifecycle scope of the sheet's activity.
 */
package com.zaltafen.app.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.zaltafen.alerts.ui.listing.CreateAlertByJobListingNavigationDelegate
import com.zaltafen.alerts.ui.navigation.AlertsActivityContract
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.alerts.ui.normalization.AlertKeywordNormalizationBottomSheet
import com.zaltafen.alerts.ui.normalization.AlertNormalizationResultParams

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CreateAlertByJobListingNavigationDelegateImpl(
    private val activity: FragmentActivity,
    private val alertsActivityContract: AlertsActivityContract
) : CreateAlertByJobListingNavigationDelegate {

    override fun navigateToAlerts() {
        // No input is passed, so the alerts screen opens without job-listing params.
        activity.startActivity(alertsActivityContract.createIntent(activity, Unit))
    }

    override fun navigateToAlertNormalization(params: CreateAlertByJobListingParams) {
        // show returns the sheet instance, which is needed both to attach the listener and to
        // reach its activity in the callbacks.
        val bottomSheet = AlertKeywordNormalizationBottomSheet.show(activity.supportFragmentManager, params)
        bottomSheet.setOnAlertNormalizationUpdateListener(
            object : AlertKeywordNormalizationBottomSheet.OnAlertNormalizationUpdateListener {
                override fun onAlertNormalizationCreated(params: CreateAlertByJobListingParams) {
                    // requireActivity throws if the sheet is detached when the callback runs, and
                    // the launched emit is cancelled once that activity is destroyed.
                    bottomSheet.requireActivity().lifecycleScope.launch {
                        alertNormalizationResult.emit(AlertNormalizationResultParams.Created(params))
                    }
                }
                override fun onAlertNormalizationAlreadyExisting(params: CreateAlertByJobListingParams) {
                    bottomSheet.requireActivity().lifecycleScope.launch {
                        alertNormalizationResult.emit(AlertNormalizationResultParams.AlreadyExisting(params))
                    }
                }
                override fun onAlertNormalizationNotCreated() {
                    bottomSheet.requireActivity().lifecycleScope.launch {
                        alertNormalizationResult.emit(AlertNormalizationResultParams.NotCreated)
                    }
                }
                override fun onAlertNormalizationError() {
                    bottomSheet.requireActivity().lifecycleScope.launch {
                        alertNormalizationResult.emit(AlertNormalizationResultParams.Error)
                    }
                }
                override fun onAlertNormalizationMaxAlertsError() {
                    bottomSheet.requireActivity().lifecycleScope.launch {
                        alertNormalizationResult.emit(AlertNormalizationResultParams.MaxAlertsError)
                    }
                }
            })
    }

    /**
     * Created with no replay or buffer, so emit suspends until every current collector takes the
     * value, and a result emitted while nobody collects is dropped.
     */
    override val alertNormalizationResult: MutableSharedFlow<AlertNormalizationResultParams?> = MutableSharedFlow()
}
